/*
 * Paints a table of draws on one canvas: each ItemSections is a row, its right items fill
 * variable-width leading columns starting at x=itemsLeft, and its left items fill an equal-width
 * grid that starts at x=lineWidth + 2 below a header band. setRowSize and setData must run before
 * drawing; setData stores the cell sizes and the type code that picks a branch in every draw
 * method, and resets the recorded balls through setlist_missionItems. onDraw paints the grid first
 * and records selected cells as BallPoint/BallText pairs on the first pass after new data only. It
 * then draws joining lines, ball shapes and ball texts, and last the leading columns, header and
 * column labels. One shared Paint is re-coloured before each shape, and colours and text bounds
 * are cached in maps.
 */
package com.sylevo.widget.mission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.MissionSettingBean;

import app.ui.item.ItemSections;
import app.ui.item.ListItem;
import app.common.text.ConfigHelper;
import app.common.text.StringUtil2;
import app.util.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The DrawAllocation lint warning is silenced because the draw helpers build strings during
 * drawing, and on the first pass after new data also PointF, BallPoint and BallText objects.
 */
@SuppressLint("DrawAllocation")
public class MissionView extends View {

	/**
	 * Rows of the table, read through getlist_missionItems, which swaps null for an empty list;
	 * row 0 also supplies the leading column widths for the header and labels.
	 */
	List<ItemSections> missionItems;
	/**
	 * Single Paint shared by every draw step; colour, text size and stroke width persist between
	 * calls, so each step sets the colour it needs first, and the stroke width of 2 set in onDraw
	 * stays for every later line.
	 */
	Paint drawPaint;
	Resources resources;
	Context context;
	int startX = 0;
	/**
	 * Ball centres recorded by drawBallCell in row-major order; onDraw joins each linked point to
	 * the next one in this list, so the order decides which balls are connected.
	 */
	ArrayList<BallPoint> ballPoints;
	/**
	 * Texts recorded together with ballPoints, one per ball, so index i in both lists refers to
	 * the same cell.
	 */
	ArrayList<BallText> ballTextPoints;

	/**
	 * Height of the header band; grid rows begin at y=titleHeight, and two-tier headers split it
	 * into halves of titleHeight / 2.
	 */
	int titleHeight = 0;
	/**
	 * Width of the leading block; the grid starts 2 px to its right and the label underline spans
	 * this width plus 1 or 2 px.
	 */
	int lineWidth = 0;
	Paint typeFacePaint;
	Bitmap logo;
	/**
	 * Stay -1 until setData; onDraw subtracts the parent's window position from them, so the
	 * header moves by however far the parent sits in the window.
	 */
	int top = -1;
	int left = -1;
	/**
	 * Grid cell size in pixels; ball centres, circle radius and text centring are all derived from
	 * these two values.
	 */
	float itemWidth, itemHeight;
	/**
	 * Palette switch read by setRowColor: 1 and 2 pick the two row-colour sets; mode 2 also fills
	 * grid cells without the white edge and uses the k3 text colour for the last row.
	 */
	int mode = 1;
	/**
	 * -1 marks the digit gap as not yet computed by getNumWid.
	 */
	int numWidth = -1;
	/**
	 * False until the first onDraw after new data finishes; while true, drawBallCell stops
	 * appending, so later passes reuse the recorded positions.
	 */
	boolean ballsDrawn = false;
	/**
	 * A MissionSettingBean TYPE_ constant; values no branch lists get the 11-column default
	 * header, no leading columns and no column labels.
	 */
	int type;
	/**
	 * Cached by getLocation on first use from getParent().
	 */
	View parentView;
	/**
	 * The four byte constants keep separate key spaces in textBoundsCache for different measuring
	 * contexts.
	 */
	private final byte byteOne = 1;
	private final byte byteTwo = 2;
	private final byte byteThree = 3;
	private final byte byteFour = 4;

	/**
	 * Both constructors keep the context for lazy lookups of resources, screen density and asset
	 * fonts.
	 */
	public MissionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public MissionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Only stores the sizes; nothing is invalidated, so the change shows at the next redraw.
	 */
	public void setRowSize(int titleHeight, int lineWidth) {
		this.titleHeight = titleHeight;
		this.lineWidth = lineWidth;
	}

	/**
	 * Stores layout and type and, through setlist_missionItems, clears recorded balls so the next
	 * onDraw records them again with these sizes; the view is not invalidated here.
	 */
	public void setData(int top, int left, float itemWidth, float itemHeight,
			List<ItemSections> missionItems, int mode, int type) {

		this.top = top;
		this.left = left;
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
		this.mode = mode;
		this.type = type;
		setlist_missionItems(missionItems);

	}

	/**
	 * Bounds cache keyed by measuring byte, string length and text size, so strings of equal
	 * length and size share one Rect instance.
	 */
	HashMap<String, Rect> textBoundsCache = new HashMap<String, Rect>();
	/**
	 * Colour cache keyed by resource id, filled on first use by resolveColor.
	 */
	HashMap<Integer, Integer> colorCache = new HashMap<Integer, Integer>();

	/**
	 * 绘制标题栏
	 */
	private void drawHeader(Canvas canvas, int top) {
		// Paints the header band at y=top; its columns start at x=right, the summed width of row
		// 0's leading columns, so it returns with nothing drawn when there are no rows.
		if (getlist_missionItems().size() == 0) {
			return;
		}
		ArrayList<ListItem> items = getlist_missionItems().get(0).getRightItems();

		float right = 0;
		// Each leading column adds its width plus a 1 px separator: widths 60 and 90 give right =
		// 61 + 91 = 152.
		for (int k = 0; k < items.size(); k++) {
			ListItem item = items.get(k);
			right = right + item.height + 1;
		}
		// Single-tier family: one band row in which each column gets a background, a left divider
		// and a centred label.
		if (type == MissionSettingBean.TYPE_SSQ_REDBALL
				|| type == MissionSettingBean.TYPE_SSQ_BLUEBALL
				|| type == MissionSettingBean.TYPE_SSQ_DATA
				|| type == MissionSettingBean.TYPE_SYXW_REN
				|| type == MissionSettingBean.TYPE_DLT_AHEAD
				|| type == MissionSettingBean.TYPE_DLT_BACK
				|| type == MissionSettingBean.TYPE_PAILIESAN_OTHER_ONE
				|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_ONE
				|| type == MissionSettingBean.TYPE_HAPPYTEN_BASE) {
			// The default of 4 applies only to TYPE_SSQ_DATA in this family, whose four columns
			// get the fixed text labels below.
			int column = 4;// 列个数
			if (type == MissionSettingBean.TYPE_SSQ_REDBALL) {
				column = 33;
			} else if (type == MissionSettingBean.TYPE_SSQ_BLUEBALL) {
				column = 16;
			} else if (type == MissionSettingBean.TYPE_SYXW_REN) {
				column = 11;
			} else if (type == MissionSettingBean.TYPE_DLT_AHEAD) {
				column = 35;
			} else if (type == MissionSettingBean.TYPE_DLT_BACK) {
				column = 12;
			} else if (type == MissionSettingBean.TYPE_PAILIESAN_OTHER_ONE
					|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_ONE) {
				column = 10;
			} else if (type == MissionSettingBean.TYPE_HAPPYTEN_BASE) {
				column = 20;
			}
			// This local left shadows the field and walks across the columns, beginning where the
			// leading block ends.
			float left = right;
			for (int i = 0; i < column; i++) {
				getMyPaint().setColor(resolveColor(R.color.mission_titlebg));
				// The background runs 1 px past the cell width so it covers half of the 2 px gap
				// to the next column.
				canvas.drawRect(left, top, itemWidth + left + 1, titleHeight + top, getMyPaint());
				getMyPaint().setColor(resolveColor(R.color.mission_titleline));
				canvas.drawLine(left, top, left, titleHeight + top, getMyPaint());

				if (type == MissionSettingBean.TYPE_SSQ_DATA) {
					String mentText = "";
					if (i == 0) {
						mentText = "和值";
					} else if (i == 1) {
						mentText = "尾和";
					} else if (i == 2) {
						mentText = "大小比";
					} else if (i == 3) {
						mentText = "奇偶比";
					}
					getMyPaint().setTextSize(resolveDimen(R.dimen.mission_item_issue_titlesize));
					Rect bounds = measureText(byteTwo, mentText);
					// Centring: itemWidth 40 and text width 24 give spaceX 8; titleHeight 40 and
					// text height 20 give baseline offset 30, so the text spans y 10 to 30.
					float spaceX = (itemWidth - bounds.width()) / 2.0f;
					int spaceY = (titleHeight - bounds.height()) / 2 + bounds.height();
					getMyPaint().setColor(resolveColor(R.color.gchall_gray));
					canvas.drawText(mentText, left + spaceX, top + spaceY, getMyPaint());
				} else if (type != MissionSettingBean.TYPE_PAILIESAN_OTHER_ONE
						&& type != MissionSettingBean.TYPE_FUCAI3D_OTHER_ONE) {
					getMyPaint().setTextSize(resolveDimen(R.dimen.mission_item_issue_titlesize));
					// Labels count from 1, e.g. 1 to 33 for TYPE_SSQ_REDBALL.
					String mentText = "" + (i + 1);
					Rect bounds = measureText(byteOne, mentText);
					float spaceX = (itemWidth - bounds.width()) / 2.0f;
					int spaceY = (titleHeight - bounds.height()) / 2 + bounds.height();
					getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
					canvas.drawText(mentText, left + spaceX, top + spaceY, getMyPaint());
				} else {
					getMyPaint().setTextSize(resolveDimen(R.dimen.mission_item_issue_titlesize));
					// The two OTHER_ONE types label their columns from 0, giving 0 to 9.
					String mentText = "" + i;
					Rect bounds = measureText(byteOne, mentText);
					float spaceX = (itemWidth - bounds.width()) / 2.0f;
					int spaceY = (titleHeight - bounds.height()) / 2 + bounds.height();
					getMyPaint().setColor(resolveColor(R.color.gchall_gray));
					canvas.drawText(mentText, left + spaceX, top + spaceY, getMyPaint());
				}
				// Each column step is the cell width plus a 2 px gap, matching the grid step in
				// onDraw.
				left = left + itemWidth + 1 + 1;
			}
			getMyPaint().setColor(resolveColor(R.color.mission_titleline));
			canvas.drawLine(right, top + titleHeight, right + (itemWidth + 1) * column, titleHeight + top,
					getMyPaint());
		} else if (type == MissionSettingBean.TYPE_DLT_DATA) {
			// Two-tier header: the top half holds two captions spanning four and two columns, the
			// lower half six sub-labels.
			getMyPaint().setColor(resolveColor(R.color.mission_titlebg));
			canvas.drawRect(right - 1, top, getMeasuredWidth() + right, titleHeight + top, getMyPaint());
			getMyPaint().setColor(resolveColor(R.color.mission_titleline));
			canvas.drawLine(right, titleHeight / 2 + top, right + getMeasuredWidth(), titleHeight / 2 + top,
					getMyPaint());
			getMyPaint().setColor(resolveColor(R.color.gchall_gray));
			getMyPaint().setTextSize(resolveDimen(R.dimen.mission_item_issue_titlesize));
			Rect bounds = measureText(byteTwo, "前区");
			// First caption centred over four columns: itemWidth 50 and caption width 40 give x =
			// right + 80.
			float spaceX = (itemWidth * 4 - bounds.width()) / 2.0f;
			float textY = top + ((titleHeight / 2 - bounds.height()) / 2 + bounds.height());
			canvas.drawText("前区", spaceX + right, textY, getMyPaint());
			// Second caption centred over two columns after the first four: with the same sizes x
			// = right + 200 + 30 = right + 230.
			canvas.drawText("后区", itemWidth * 4 + right + (itemWidth * 2 - bounds.width()) / 2.0f, textY,
					getMyPaint());

			float left = right;
			for (int i = 0; i < 6; i++) {
				if (i != 0) {
					getMyPaint().setColor(resolveColor(R.color.mission_titleline));
					// At i == 4 the divider spans the full height to separate the two groups;
					// other dividers cover only the lower half.
					if (i != 4) {
						float lineX = left + 1 + 1;
						canvas.drawLine(lineX, titleHeight / 2 + top, lineX, titleHeight + top, getMyPaint());
					} else {
						float lineX = left + 1 + 1;
						canvas.drawLine(lineX, top, lineX, titleHeight + top, getMyPaint());
					}
				}
				getMyPaint().setColor(resolveColor(R.color.gchall_gray));
				String mentText = "";
				if (i == 0) {
					mentText = "和值";
				} else if (i == 1) {
					mentText = "尾和";
				} else if (i == 2) {
					mentText = "大小比";
				} else if (i == 3) {
					mentText = "奇偶比";
				} else if (i == 4) {
					mentText = "和值";
				} else if (i == 5) {
					mentText = "尾和";
				}
				Rect mentBounds = measureText(byteTwo, mentText);
				float spaceX2 = (itemWidth - mentBounds.width()) / 2.0f;
				int spaceY2 = (titleHeight / 2 - mentBounds.height()) / 2 + mentBounds.height();
				canvas.drawText(mentText, left + spaceX2, titleHeight / 2 + top + spaceY2, getMyPaint());
				// The first step is itemWidth alone and later steps add the 2 px gap, so dividers
				// drawn at left + 2 land on the gaps.
				left += (i == 0) ? itemWidth : itemWidth + 2;
			}
			getMyPaint().setColor(resolveColor(R.color.mission_titleline));
			canvas.drawLine(right, top + titleHeight, (itemWidth + 1) * 4 + right, titleHeight + top,
					getMyPaint());
		} else if (type == MissionSettingBean.TYPE_SYXW_DX || type == MissionSettingBean.TYPE_SYXW_JO
				|| type == MissionSettingBean.TYPE_SYXW_ZH
				|| type == MissionSettingBean.TYPE_SYXW_QIAN_1
				|| type == MissionSettingBean.TYPE_SYXW_QIAN_2
				|| type == MissionSettingBean.TYPE_SYXW_QIAN_3
				|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_BAI
				|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_SHI
				|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_GE
				|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_BAI
				|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_SHI
				|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_GE) {
			// Caption-over-subcolumns family: one caption across the top half and numbered or
			// ratio sub-columns in the lower half.
			getMyPaint().setColor(resolveColor(R.color.mission_titlebg));
			canvas.drawRect(right, top, right + getMeasuredWidth(), titleHeight + top, getMyPaint());
			getMyPaint().setColor(resolveColor(R.color.mission_titleline));
			canvas.drawLine(right, titleHeight / 2 + top, right + getMeasuredWidth(), titleHeight / 2 + top,
					getMyPaint());
			getMyPaint().setColor(resolveColor(R.color.gchall_gray));
			// Every caption in this branch is centred with the bounds of this one three-character
			// text.
			Rect bounds = measureText(byteTwo, "大小比");
			String mentText = "奇偶比";
			// The column count only sets the length of the closing underline; unmatched types get
			// 0 and so a zero-length line.
			int column;// 列个数
			if (type == MissionSettingBean.TYPE_SYXW_DX) {
				mentText = "大小比";
				column = 6;
			} else if (type == MissionSettingBean.TYPE_SYXW_JO) {
				column = 6;
			} else if (type == MissionSettingBean.TYPE_SYXW_ZH) {
				mentText = "质合比";
				column = 6;
			} else if (type == MissionSettingBean.TYPE_SYXW_QIAN_1) {
				mentText = "第一位";
				column = 12;
			} else if (type == MissionSettingBean.TYPE_SYXW_QIAN_2) {
				mentText = "第二位";
				column = 12;
			} else if (type == MissionSettingBean.TYPE_SYXW_QIAN_3) {
				mentText = "第三位";
				column = 12;
			} else if (type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_GE) {
				mentText = "百位号码";
				column = 10;
			} else if (type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_SHI) {
				mentText = "十位号码";
				column = 10;
			} else if (type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_BAI) {
				mentText = "个位号码";
				column = 10;
			} else if (type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_GE) {
				mentText = "百位号码";
				column = 10;
			} else if (type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_SHI) {
				mentText = "十位号码";
				column = 10;
			} else if (type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_BAI) {
				mentText = "个位号码";
				column = 10;
			} else {
				mentText = "";
				column = 0;
			}
			// Caption centred between right and the measured view width: width 720, right 152 and
			// text 60 give x = 152 + 254 = 406.
			canvas.drawText(mentText, right + (getMeasuredWidth() - right - bounds.width()) / 2.0f,
					(titleHeight / 2 - bounds.height()) / 2 + bounds.height() + top, getMyPaint());

			if (type == MissionSettingBean.TYPE_SYXW_DX || type == MissionSettingBean.TYPE_SYXW_JO
					|| type == MissionSettingBean.TYPE_SYXW_ZH) {
				float left = right;
				for (int i = 0; i < 6; i++) {
					if (i != 0) {
						getMyPaint().setColor(resolveColor(R.color.mission_titleline));
						canvas.drawLine(left, titleHeight / 2 + top, left, titleHeight + top, getMyPaint());
					} else {
						getMyPaint().setColor(resolveColor(R.color.mission_titleline));
						canvas.drawLine(left, top, left, titleHeight + top, getMyPaint());
					}
					getMyPaint().setColor(resolveColor(R.color.gchall_gray));
					String ratioText = "";
					// Ratio labels run i:(5 − i), from 0:5 up to 5:0.
					if (i == 0) {
						ratioText = "0:5";
					} else if (i == 1) {
						ratioText = "1:4";
					} else if (i == 2) {
						ratioText = "2:3";
					} else if (i == 3) {
						ratioText = "3:2";
					} else if (i == 4) {
						ratioText = "4:1";
					} else if (i == 5) {
						ratioText = "5:0";
					}
					Rect ratioBounds = measureText(byteOne, ratioText);
					float spaceX1 = (itemWidth - ratioBounds.width()) / 2.0f;
					int spaceY1 = (titleHeight / 2 - ratioBounds.height()) / 2 + ratioBounds.height();
					// The extra 1 px offsets the text from the divider drawn at this same left
					// edge.
					canvas.drawText(ratioText, left + spaceX1 + 1, titleHeight / 2 + top + spaceY1, getMyPaint());
					left += itemWidth + 2;
				}
			} else if (type == MissionSettingBean.TYPE_SYXW_QIAN_1 || type == MissionSettingBean.TYPE_SYXW_QIAN_2
					|| type == MissionSettingBean.TYPE_SYXW_QIAN_3) {
				float left = right;
				int i = 0;
				// The counter is raised before the label is built, so the eleven columns read 1 to
				// 11.
				while (i < 11) {
					if (i != 0) {
						getMyPaint().setColor(resolveColor(R.color.mission_titleline));
						// Dividers sit 1 px left of each column so they fall inside the preceding
						// gap.
						canvas.drawLine(left - 1, titleHeight / 2 + top, left - 1, titleHeight + top, getMyPaint());
					}
					getMyPaint().setColor(resolveColor(R.color.gchall_gray));
					i++;
					String numText = "" + i;
					Rect numBounds = measureText(byteOne, numText);
					float spaceX2 = (itemWidth - numBounds.width()) / 2.0f;
					int spaceY2 = (titleHeight / 2 - numBounds.height()) / 2 + numBounds.height();
					canvas.drawText(numText, spaceX2 + left, titleHeight / 2 + top + spaceY2, getMyPaint());
					left += itemWidth + 2;
				}
			} else if (type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_GE
					|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_SHI
					|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_BAI
					|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_GE
					|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_SHI
					|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_BAI) {
				float left = right;
				for (int i = 0; i < 10; i++) {
					if (i != 0) {
						getMyPaint().setColor(resolveColor(R.color.mission_titleline));
						canvas.drawLine(left - 1, titleHeight / 2 + top, left - 1, titleHeight + top, getMyPaint());
					} else {
						// The first column gets a 2 px bar in the colour the paint still holds,
						// gchall_gray from the caption step.
						canvas.drawRect(left - 1, top, left + 1, titleHeight + top, getMyPaint());
					}
					getMyPaint().setColor(resolveColor(R.color.gchall_gray));
					String numText = "" + i;
					Rect numBounds = measureText(byteOne, numText);
					float spaceX2 = (itemWidth - numBounds.width()) / 2.0f;
					int spaceY2 = (titleHeight / 2 - numBounds.height()) / 2 + numBounds.height();
					canvas.drawText(numText, spaceX2 + left, titleHeight / 2 + top + spaceY2, getMyPaint());
					left += itemWidth + 2;
				}
			}
			getMyPaint().setColor(resolveColor(R.color.mission_titleline));
			// Width is (itemWidth + 1) per column counted from right, for the column count chosen
			// above.
			canvas.drawLine(right, top + titleHeight, right + (itemWidth + 1) * column, titleHeight + top,
					getMyPaint());
		} else if (type == MissionSettingBean.TYPE_KUAISAN_HZ) {
			// Sum header with the k3 palette: sixteen columns labelled i + 3, so column 0 reads 3
			// and column 15 reads 18.
			int column = 16;// 列个数
			float left = right;
			for (int i = 0; i < column; i++) {
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titlebg));
				canvas.drawRect(left - 1, top, itemWidth + left - 1, titleHeight + top, getMyPaint());
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
				canvas.drawLine(left - 2, top, left - 2, titleHeight + top, getMyPaint());

				int sum = i + 3;
				Rect mentBounds = measureText(byteOne, String.valueOf(sum));
				float spaceX = (itemWidth - mentBounds.width()) / 2.0f;
				int spaceY = (titleHeight - mentBounds.height()) / 2 + mentBounds.height();
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titletext));
				canvas.drawText("" + sum, spaceX + left, top + spaceY, getMyPaint());

				left += itemWidth + 2;
			}
			getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
			canvas.drawLine(right, top + titleHeight, (itemWidth + 2) * column + right, titleHeight + top,
					getMyPaint());
		} else if (type == MissionSettingBean.TYPE_KUAISAN_SLHTX) {
			// Four fixed three-digit labels, one per column, in the k3 palette.
			int column = 4;// 列个数
			float left = right;
			for (int i = 0; i < column; i++) {
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titlebg));
				canvas.drawRect(left - 1, top, itemWidth + left - 1, titleHeight + top, getMyPaint());
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
				canvas.drawLine(left - 2, top, left - 2, titleHeight + top, getMyPaint());

				String mentText = "";
				if (i == 0) {
					mentText = "123";
				} else if (i == 1) {
					mentText = "234";
				} else if (i == 2) {
					mentText = "345";
				} else if (i == 3) {
					mentText = "456";
				}
				Rect mentBounds = measureText(byteOne, mentText);
				float spaceX = (itemWidth - mentBounds.width()) / 2.0f;
				int spaceY = (titleHeight - mentBounds.height()) / 2 + mentBounds.height();
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titletext));
				canvas.drawText(mentText, spaceX + left, top + spaceY, getMyPaint());

				left += itemWidth + 2;
			}
			getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
			canvas.drawLine(right, top + titleHeight, (itemWidth + 1) * column + right, titleHeight + top,
					getMyPaint());
		} else if (type == MissionSettingBean.TYPE_KUAISAN_SBTH) {
			// Six columns labelled 1 to 6; the bounds are measured with the value before the
			// increment, and both are one digit long.
			int column = 6;// 列个数
			float left = right;
			int i = 0;
			while (i < column) {
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titlebg));
				canvas.drawRect(left - 1, top, itemWidth + left - 1, titleHeight + top, getMyPaint());
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
				canvas.drawLine(left - 1, top, left - 1, titleHeight + top, getMyPaint());

				Rect mentBounds = measureText(byteOne, "" + i);
				float spaceX = (itemWidth - mentBounds.width()) / 2.0f;
				int spaceY = (titleHeight - mentBounds.height()) / 2 + mentBounds.height();
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titletext));
				i++;
				canvas.drawText("" + i, spaceX + left, top + spaceY, getMyPaint());

				left += itemWidth + 2;
			}
			getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
			canvas.drawLine(right, top + titleHeight, (itemWidth + 1) * column + right, titleHeight + top,
					getMyPaint());
		} else if (type == MissionSettingBean.TYPE_KUAISAN_ETH) {
			// Six columns labelled with the repeated pairs 11 to 66.
			int column = 6;// 列个数
			float left = right;
			for (int i = 0; i < column; i++) {
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titlebg));
				canvas.drawRect(left - 1, top, itemWidth + left + 1, titleHeight + top, getMyPaint());
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
				canvas.drawLine(left - 1, top, left - 1, titleHeight + top, getMyPaint());

				String mentText = "";
				if (i == 0) {
					mentText = "11";
				} else if (i == 1) {
					mentText = "22";
				} else if (i == 2) {
					mentText = "33";
				} else if (i == 3) {
					mentText = "44";
				} else if (i == 4) {
					mentText = "55";
				} else if (i == 5) {
					mentText = "66";
				}
				Rect mentBounds = measureText(byteOne, mentText);
				float spaceX = (itemWidth - mentBounds.width()) / 2.0f;
				int spaceY = (titleHeight - mentBounds.height()) / 2 + mentBounds.height();
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titletext));
				canvas.drawText(mentText, spaceX + left, top + spaceY, getMyPaint());

				left += itemWidth + 2;
			}
			getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
			canvas.drawLine(right, top + titleHeight, (itemWidth + 1) * column + right, titleHeight + top,
					getMyPaint());
		} else if (type == MissionSettingBean.TYPE_KUAISAN_EBTH) {
			// Fifteen columns, one per pair of distinct digits 1 to 6 in ascending order (12 up to
			// 56).
			int column = 15;// 列个数
			float left = right;
			for (int i = 0; i < column; i++) {
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titlebg));
				canvas.drawRect(left - 1, top, itemWidth + left + 1, titleHeight + top, getMyPaint());
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
				canvas.drawLine(left - 1, top, left - 1, titleHeight + top, getMyPaint());

				String mentText = "";
				if (i == 0) {
					mentText = "12";
				} else if (i == 1) {
					mentText = "13";
				} else if (i == 2) {
					mentText = "14";
				} else if (i == 3) {
					mentText = "15";
				} else if (i == 4) {
					mentText = "16";
				} else if (i == 5) {
					mentText = "23";
				} else if (i == 6) {
					mentText = "24";
				} else if (i == 7) {
					mentText = "25";
				} else if (i == 8) {
					mentText = "26";
				} else if (i == 9) {
					mentText = "34";
				} else if (i == 10) {
					mentText = "35";
				} else if (i == 11) {
					mentText = "36";
				} else if (i == 12) {
					mentText = "45";
				} else if (i == 13) {
					mentText = "46";
				} else if (i == 14) {
					mentText = "56";
				}
				Rect mentBounds = measureText(byteOne, mentText);
				float spaceX = (itemWidth - mentBounds.width()) / 2.0f;
				int spaceY = (titleHeight - mentBounds.height()) / 2 + mentBounds.height();
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titletext));
				canvas.drawText(mentText, spaceX + left, top + spaceY, getMyPaint());

				left += itemWidth + 2;
			}
			getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
			canvas.drawLine(right, top + titleHeight, (itemWidth + 2) * column + right, titleHeight + top,
					getMyPaint());
		} else if (type == MissionSettingBean.TYPE_KUAISAN_STH) {
			// Four columns of text labels, measured under byteTwo and centred like the numeric
			// ones.
			int column = 4;// 列个数
			float left = right;
			for (int i = 0; i < column; i++) {
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titlebg));
				canvas.drawRect(left - 1, top, itemWidth + left + 1, titleHeight + top, getMyPaint());
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
				canvas.drawLine(left - 1, top, left - 1, titleHeight + top, getMyPaint());

				String mentText = "";
				if (i == 0) {
					mentText = "三同号";
				} else if (i == 1) {
					mentText = "三不同号";
				} else if (i == 2) {
					mentText = "二同号";
				} else if (i == 3) {
					mentText = "二不同号";
				}
				Rect mentBounds = measureText(byteTwo, mentText);
				float spaceX = (itemWidth - mentBounds.width()) / 2.0f;
				int spaceY = (titleHeight - mentBounds.height()) / 2 + mentBounds.height();
				getMyPaint().setColor(resolveColor(R.color.mission_k3_titletext));
				canvas.drawText(mentText, spaceX + left, top + spaceY, getMyPaint());

				left += itemWidth + 2;
			}
			getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
			canvas.drawLine(right, top + titleHeight, (itemWidth + 1) * column + right, titleHeight + top,
					getMyPaint());
		} else if (type == MissionSettingBean.TYPE_PAILIESAN_OTHER_TWO
				|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_TWO) {
			// Caption spanning the first three columns in the top half; five sub-labels below,
			// where the last two are centred over the full band height.
			String mentText = "类型";
			getMyPaint().setColor(resolveColor(R.color.mission_titlebg));
			canvas.drawRect(right - 1, top, right + getMeasuredWidth(), titleHeight + top, getMyPaint());
			getMyPaint().setColor(resolveColor(R.color.mission_titleline));
			canvas.drawLine(right, titleHeight / 2 + top, itemWidth * 3 + right + 3, titleHeight / 2 + top,
					getMyPaint());

			getMyPaint().setColor(resolveColor(R.color.gchall_gray));
			getMyPaint().setTextSize(resolveDimen(R.dimen.mission_item_issue_titlesize));
			Rect bounds = measureText(byteTwo, mentText);
			canvas.drawText(mentText, (itemWidth * 3 - bounds.width()) / 2.0f + right,
					(titleHeight / 2 - bounds.height()) / 2 + bounds.height() + top, getMyPaint());

			float left = right;
			for (int i = 0; i < 5; i++) {
				if (i != 0) {
					getMyPaint().setColor(resolveColor(R.color.mission_titleline));
					// Columns 1 and 2 get lower-half dividers; from column 3 the divider spans the
					// whole band because those columns have no caption above.
					if (i < 3) {
						float lineX = left + 1 + 1;
						canvas.drawLine(lineX, titleHeight / 2 + top, lineX, titleHeight + top, getMyPaint());
					} else {
						float lineX = left + 1 + 1;
						canvas.drawLine(lineX, top, lineX, titleHeight + top, getMyPaint());
					}
				} else {
					// The first column gets a 1 px left bar in the titleline colour set just
					// above.
					canvas.drawRect(left, top, left + 1, titleHeight + top, getMyPaint());
				}
				getMyPaint().setColor(resolveColor(R.color.gchall_gray));
				String mentText01 = "";
				if (i == 0) {
					mentText01 = "组三";
				} else if (i == 1) {
					mentText01 = "组六";
				} else if (i == 2) {
					mentText01 = "豹子";
				} else if (i == 3) {
					mentText01 = "和值";
				} else if (i == 4) {
					mentText01 = "跨度";
				}
				Rect bounds01 = measureText(byteTwo, mentText01);
				float spaceX2 = (itemWidth - bounds01.width()) / 2.0f;
				int spaceY2;
				if (i < 3) {
					spaceY2 = (titleHeight / 2 - bounds01.height()) / 2 + bounds01.height();
				} else {
					// For columns 3 and 4 the baseline works out to full-height centring:
					// titleHeight 40 and text height 10 give 20 + 15 − 10 = 25, so the text spans
					// y 15 to 25.
					spaceY2 = (titleHeight - bounds01.height()) / 2 - bounds01.height();
				}
				canvas.drawText(mentText01, spaceX2 + left, titleHeight / 2 + top + spaceY2, getMyPaint());
				left += (i == 0) ? itemWidth : itemWidth + 2;
			}
			getMyPaint().setColor(resolveColor(R.color.mission_titleline));
			canvas.drawLine(right, top + titleHeight, (itemWidth + 1) * 5 + right, titleHeight + top,
					getMyPaint());
		} else if (type == MissionSettingBean.TYPE_PAILIESAN_OTHER_THREE
				|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_THREE) {
			// Two captions each spanning four columns, with eight ratio sub-labels from 0:3 to 3:0
			// in each half.
			getMyPaint().setColor(resolveColor(R.color.mission_titlebg));
			canvas.drawRect(right - 1, top, right + getMeasuredWidth(), titleHeight + top, getMyPaint());
			getMyPaint().setColor(resolveColor(R.color.mission_titleline));
			canvas.drawLine(right, titleHeight / 2 + top, right + getMeasuredWidth(), titleHeight / 2 + top,
					getMyPaint());

			getMyPaint().setColor(resolveColor(R.color.gchall_gray));
			getMyPaint().setTextSize(resolveDimen(R.dimen.mission_item_issue_titlesize));
			Rect bounds = measureText(byteTwo, "大小比");
			float spaceX = (itemWidth * 4 - bounds.width()) / 2.0f;
			float textY = (titleHeight / 2 - bounds.height()) / 2 + bounds.height() + top;
			canvas.drawText("大小比", spaceX + right, textY, getMyPaint());
			// Second caption is centred over columns 4 to 7: itemWidth 50 and caption width 60
			// give x = right + 200 + 70.
			canvas.drawText("奇偶比", itemWidth * 4 + right + (itemWidth * 4 - bounds.width()) / 2.0f, textY,
					getMyPaint());

			float left = right;
			for (int i = 0; i < 8; i++) {
				if (i != 0) {
					getMyPaint().setColor(resolveColor(R.color.mission_titleline));
					if (i != 4) {
						float lineX = left + 1 + 1;
						canvas.drawLine(lineX, titleHeight / 2 + top, lineX, titleHeight + top, getMyPaint());
					} else {
						float lineX = left + 1 + 1;
						// At i == 4 the divider spans the whole band, separating the two caption
						// groups.
						canvas.drawLine(lineX, top, lineX, titleHeight + top, getMyPaint());
					}
				}
				getMyPaint().setColor(resolveColor(R.color.gchall_gray));
				String mentText01 = "0:3";
				if (i == 0) {
					mentText01 = "0:3";
				} else if (i == 1) {
					mentText01 = "1:2";
				} else if (i == 2) {
					mentText01 = "2:1";
				} else if (i == 3) {
					mentText01 = "3:0";
				} else if (i == 4) {
					mentText01 = "0:3";
				} else if (i == 5) {
					mentText01 = "1:2";
				} else if (i == 6) {
					mentText01 = "2:1";
				} else if (i == 7) {
					mentText01 = "3:0";
				}
				Rect bounds01 = measureText(byteOne, mentText01);
				float spaceX2 = (itemWidth - bounds01.width()) / 2.0f;
				int spaceY2 = (titleHeight / 2 - bounds01.height()) / 2 + bounds01.height();
				canvas.drawText(mentText01, left + spaceX2, titleHeight / 2 + top + spaceY2, getMyPaint());
				left += (i == 0) ? itemWidth : itemWidth + 2;
			}
			getMyPaint().setColor(resolveColor(R.color.mission_titleline));
			canvas.drawLine(right, top + titleHeight, (itemWidth + 1) * 8 + right, titleHeight + top,
					getMyPaint());
		} else {
			// Default for any other type: eleven columns labelled 1 to 11 in the lower half, with
			// no band background.
			int column = 11;// 列个数
			float left = right;
			for (int i = 0; i < column; i++) {
				if (i != 0) {
					getMyPaint().setColor(resolveColor(R.color.mission_titleline));
					canvas.drawLine(left, titleHeight / 2 + top, left, titleHeight + top, getMyPaint());
				}
				getMyPaint().setColor(resolveColor(R.color.gchall_gray));
				Rect mentBounds = measureText(byteOne, "" + i);
				float spaceX = (itemWidth - mentBounds.width()) / 2.0f;
				int spaceY = (titleHeight / 2 - mentBounds.height()) / 2 + mentBounds.height();
				int number = i + 1;
				canvas.drawText("" + number, spaceX + left, titleHeight / 2 + top + spaceY, getMyPaint());
				left += (i == 0) ? itemWidth : itemWidth + 2;
			}
			getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
			// The default underline uses the k3 line colour.
			canvas.drawLine(right, top + titleHeight, (itemWidth + 1) * column + right, titleHeight + top,
					getMyPaint());
		}

	}

	/**
	 * 描画指定区域
	 */
	private void drawItems(Canvas canvas, int left) {
		// Paints every row's leading columns from x=left using one of five layouts chosen by type;
		// any other type draws nothing. In each layout the last row's first cell gets the
		// highlight colour and an empty row list returns at once.
		if (type == MissionSettingBean.TYPE_SSQ_REDBALL
				|| type == MissionSettingBean.TYPE_SSQ_BLUEBALL
				|| type == MissionSettingBean.TYPE_SSQ_DATA
				|| type == MissionSettingBean.TYPE_DLT_AHEAD
				|| type == MissionSettingBean.TYPE_DLT_BACK
				|| type == MissionSettingBean.TYPE_DLT_DATA) {
			if (getlist_missionItems().size() == 0) {
				return;
			}
			// This layout starts below the header and stacks each leading item as its own band, so
			// top grows by itemHeight + 2 per item rather than per row.
			float top = titleHeight;
			for (int i = 0; i < getlist_missionItems().size(); i++) {
				ItemSections itemSections = getlist_missionItems().get(i);
				ArrayList<ListItem> list = itemSections.getRightItems();
				int size = list.size();
				for (int k = 0; k < size; k++) {
					ListItem item = list.get(k);
					// Row parity picks the background: even rows use the shuang colour, odd rows
					// the dan colour.
					getMyPaint().setColor(
							resolveColor((i % 2 == 0) ? R.color.mission_issueitembg_shuang
									: R.color.mission_issueitembg_dan));
					canvas.drawRect(left, top, item.height + left, itemHeight + top, getMyPaint());

					if (i == getlist_missionItems().size() - 1 && k == 0) {
						getMyPaint().setColor(resolveColor(R.color.mission_itemball_red));
					} else {
						getMyPaint().setColor(resolveColor(R.color.mission_issue_text));
					}
					// Text size comes from the item's weight, so each cell can carry its own size.
					getMyPaint().setTextSize(item.getWeight());
					Rect mentBounds = measureText(byteThree, item.title);
					// Integer centring: width 61 and text width 30 give spaceX 15.
					int spaceX = (item.height - mentBounds.width()) / 2;
					float spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
					canvas.drawText(item.title, spaceX + left, spaceY + top, getMyPaint());

					getMyPaint().setColor(resolveColor(R.color.mission_linecolor));
					// A separator sits 1 px below each band, inside the 2 px step between bands.
					canvas.drawLine(left, top + itemHeight + 1, item.height + left, itemHeight + top + 1,
							getMyPaint());
					top = top + itemHeight + 2;
				}
			}
		} else if (type == MissionSettingBean.TYPE_SYXW_REN || type == MissionSettingBean.TYPE_SYXW_DX
				|| type == MissionSettingBean.TYPE_SYXW_JO || type == MissionSettingBean.TYPE_SYXW_ZH) {
			if (getlist_missionItems().size() == 0) {
				return;
			}
			// Here top starts at 0 and each y adds titleHeight, giving the same start as the first
			// layout.
			float top = 0;
			for (int i = 0; i < getlist_missionItems().size(); i++) {
				ItemSections itemSections = getlist_missionItems().get(i);
				ArrayList<ListItem> list = itemSections.getRightItems();
				for (int k = 0; k < list.size(); k++) {
					ListItem item = list.get(k);
					getMyPaint().setColor(
							resolveColor((i % 2 == 0) ? R.color.mission_issueitembg_shuang
									: R.color.mission_issueitembg_dan));
					canvas.drawRect(left, titleHeight + top, item.height + left, itemHeight + top + titleHeight,
							getMyPaint());
					// The first item gets a 2 px bar starting at top, not at titleHeight + top, so
					// it also runs through the band above the cell.
					if (k == 0) {
						getMyPaint().setColor(resolveColor(R.color.mission_titleline));
						canvas.drawRect(left, top, left + 2, itemHeight + top + titleHeight, getMyPaint());
					}
					if (i == getlist_missionItems().size() - 1 && k == 0) {
						getMyPaint().setColor(resolveColor(R.color.mission_itemball_red));
					} else {
						getMyPaint().setColor(resolveColor(R.color.mission_issue_text));
					}
					// No text size is set in this layout, so the text uses whatever size the paint
					// last held.
					Rect mentBounds = measureText(byteThree, item.title);
					int spaceX = (item.height - mentBounds.width()) / 2;
					float spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
					canvas.drawText(item.title, left + spaceX, top + titleHeight + spaceY, getMyPaint());
					top = top + itemHeight + 2;
				}
			}
		} else if (type == MissionSettingBean.TYPE_KUAISAN_HZ
				|| type == MissionSettingBean.TYPE_KUAISAN_SLHTX
				|| type == MissionSettingBean.TYPE_KUAISAN_SBTH) {
			// K3 layout: each row's items run across, each next cell starting 1 px past the
			// previous cell's right divider.
			if (getlist_missionItems().size() == 0) {
				return;
			}
			float top = 0;
			for (int i = 0; i < getlist_missionItems().size(); i++) {
				ItemSections itemSections = getlist_missionItems().get(i);
				ArrayList<ListItem> list = itemSections.getRightItems();
				int size = list.size();
				float left2 = left;
				for (int k = 0; k < size; k++) {
					ListItem item = list.get(k);
					// The first cell uses the k3 issue colours by parity; the others take the data
					// colours from setRowColor for the current mode.
					if (k == 0) {
						if (i % 2 == 0) {
							getMyPaint().setColor(resolveColor(R.color.mission_k3_issueitembg_shuang));
						} else {
							getMyPaint().setColor(resolveColor(R.color.mission_k3_issueitembg_dan));
						}
					} else {
						setRowColor(i, k);
					}
					canvas.drawRect(left2, titleHeight + top, item.height + left2, itemHeight + top + titleHeight,
							getMyPaint());
					float cellRight;
					// TYPE_KUAISAN_SLHTX draws every cell as plain centred text; the sum and
					// three-dice types instead colour the digits of cell 1.
					if (type != MissionSettingBean.TYPE_KUAISAN_SBTH && type != MissionSettingBean.TYPE_KUAISAN_HZ) {
						if (k == 0) {
							if (i == getlist_missionItems().size() - 1) {
								getMyPaint().setColor(resolveColor(R.color.mission_itemball_k3red));
							} else {
								getMyPaint().setColor(resolveColor(R.color.mission_k3_issutext));
							}
						} else {
							getMyPaint().setColor(resolveColor(R.color.mission_k3_issutext));
						}
						Rect mentBounds = measureText(byteThree, item.title);
						int spaceX = (item.height - mentBounds.width()) / 2;
						float spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
						canvas.drawText(item.title, spaceX + left2, titleHeight + top + spaceY, getMyPaint());
						cellRight = left2 + item.height;
						getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
						canvas.drawLine(cellRight, titleHeight + top, cellRight, itemHeight + top + titleHeight,
								getMyPaint());
					} else if (k == 1) {
						// The title must hold at least three space-separated numbers; fewer makes
						// the index reads below throw.
						String[] numbers = item.title.split(" ");
						// 0: 各不相同, 1: 三个相同, 2: 两个相同
						int sameKind = 1;
						String sameNumber = "";
						// Classification example: 3 3 3 stays 1 (all equal), 1 4 6 becomes 0, and
						// 2 2 5 becomes 2 with sameNumber 2.
						if (!numbers[0].equals(numbers[1]) || !numbers[1].equals(numbers[2])) {
							if (!numbers[0].equals(numbers[1]) && !numbers[1].equals(numbers[2])
									&& !numbers[0].equals(numbers[2])) {
								sameKind = 0;
							} else {
								if (numbers[0].equals(numbers[1])) {
									sameNumber = numbers[0];
								} else if (numbers[1].equals(numbers[2])) {
									sameNumber = numbers[1];
								} else {
									sameNumber = numbers[0];
								}
								sameKind = 2;
							}
						}
						// The whole triple is measured to centre it; the digits are then drawn one
						// by one so each can take its own colour.
						Rect mentBounds = measureText(byteOne, numbers[0] + " " + numbers[1] + " " + numbers[2]);
						int spaceX = (item.height - mentBounds.width()) / 2;
						float spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
						if (sameKind == 0) {
							getMyPaint().setColor(resolveColor(R.color.mission_k3_issutext));
							Rect bounds1 = measureText(byteOne, numbers[0]);
							float textLeft = left2 + spaceX;
							canvas.drawText(numbers[0], textLeft, titleHeight + top + spaceY, getMyPaint());
							getMyPaint().setColor(resolveColor(R.color.mission_k3_issutext));
							Rect bounds2 = measureText(byteOne, numbers[1]);
							// Digits are spaced by their own widths plus getNumWid: widths of 10
							// and a gap of 6 put the second digit at +16 and the third at +32.
							canvas.drawText(numbers[1], bounds1.width() + textLeft + getNumWid(),
									titleHeight + top + spaceY, getMyPaint());
							getMyPaint().setColor(resolveColor(R.color.mission_k3_issutext));
							canvas.drawText(numbers[2], textLeft + bounds1.width() + bounds2.width() + getNumWid() * 2,
									titleHeight + top + spaceY, getMyPaint());
						} else if (sameKind == 1) {
							getMyPaint().setColor(resolveColor(R.color.mission_itemball_blue));
							Rect bounds1 = measureText(byteOne, numbers[0]);
							float textLeft = left2 + spaceX;
							canvas.drawText(numbers[0], textLeft, titleHeight + top + spaceY, getMyPaint());
							getMyPaint().setColor(resolveColor(R.color.mission_itemball_blue));
							Rect bounds2 = measureText(byteOne, numbers[1]);
							canvas.drawText(numbers[1], bounds1.width() + textLeft + getNumWid(),
									titleHeight + top + spaceY, getMyPaint());
							getMyPaint().setColor(resolveColor(R.color.mission_itemball_blue));
							canvas.drawText(numbers[2], textLeft + bounds1.width() + bounds2.width() + getNumWid() * 2,
									titleHeight + top + spaceY, getMyPaint());
						} else if (sameKind == 2) {
							// Only the digits equal to sameNumber turn orange, so 2 5 2 colours
							// the first and third.
							if (!numbers[0].equals(sameNumber)) {
								getMyPaint().setColor(resolveColor(R.color.mission_k3_issutext));
							} else {
								getMyPaint().setColor(resolveColor(R.color.mission_itemball_orange));
							}
							Rect bounds1 = measureText(byteOne, numbers[0]);
							float textLeft = left2 + spaceX;
							canvas.drawText(numbers[0], textLeft, titleHeight + top + spaceY, getMyPaint());
							if (!numbers[1].equals(sameNumber)) {
								getMyPaint().setColor(resolveColor(R.color.mission_k3_issutext));
							} else {
								getMyPaint().setColor(resolveColor(R.color.mission_itemball_orange));
							}
							Rect bounds2 = measureText(byteOne, numbers[1]);
							canvas.drawText(numbers[1], bounds1.width() + textLeft + getNumWid(),
									titleHeight + top + spaceY, getMyPaint());
							if (!numbers[2].equals(sameNumber)) {
								getMyPaint().setColor(resolveColor(R.color.mission_k3_issutext));
							} else {
								getMyPaint().setColor(resolveColor(R.color.mission_itemball_orange));
							}
							canvas.drawText(numbers[2], textLeft + bounds1.width() + bounds2.width() + getNumWid() * 2,
									titleHeight + top + spaceY, getMyPaint());
						}
						cellRight = left2 + item.height;
						getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
						canvas.drawLine(cellRight, titleHeight + top, cellRight, itemHeight + top + titleHeight,
								getMyPaint());
					} else {
						if (i == getlist_missionItems().size() - 1 && k == 0) {
							getMyPaint().setColor(resolveColor(R.color.mission_itemball_k3red));
						} else {
							getMyPaint().setColor(resolveColor(R.color.mission_k3_issutext));
						}
						Rect mentBounds = measureText(byteThree, item.title);
						int spaceX = (item.height - mentBounds.width()) / 2;
						float spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
						canvas.drawText(item.title, left2 + spaceX, titleHeight + top + spaceY, getMyPaint());
						cellRight = left2 + item.height;
						getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
						canvas.drawLine(cellRight, titleHeight + top, cellRight, itemHeight + top + titleHeight,
								getMyPaint());
					}
					// The next cell begins 1 px right of the divider drawn at cellRight.
					left2 = cellRight + 1;
				}
				top = top + itemHeight + 2;
			}
		} else if (type == MissionSettingBean.TYPE_SYXW_QIAN_1
				|| type == MissionSettingBean.TYPE_SYXW_QIAN_2
				|| type == MissionSettingBean.TYPE_SYXW_QIAN_3
				|| type == MissionSettingBean.TYPE_PAILIESAN_OTHER_ONE
				|| type == MissionSettingBean.TYPE_PAILIESAN_OTHER_TWO
				|| type == MissionSettingBean.TYPE_PAILIESAN_OTHER_THREE
				|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_GE
				|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_SHI
				|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_BAI
				|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_ONE
				|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_TWO
				|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_THREE
				|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_GE
				|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_SHI
				|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_BAI
				|| type == MissionSettingBean.TYPE_HAPPYTEN_BASE) {
			// Layout for the positional and HAPPYTEN types: cells run across the row, cell 1 holds
			// the drawn result and the others hold centred text.
			if (getlist_missionItems().size() == 0) {
				return;
			}
			float top = 0;
			for (int i = 0; i < getlist_missionItems().size(); i++) {
				ItemSections itemSections = getlist_missionItems().get(i);
				ArrayList<ListItem> list = itemSections.getRightItems();
				int left2 = left;
				for (int k = 0; k < list.size(); k++) {
					ListItem item = list.get(k);
					// FuCai3DActivity gives a cell's width as width, which this column and the
					// header take as height
					if (item.width != 0) {
						item.height = item.width;
					}
					getMyPaint()
							.setColor(resolveColor((i % 2 == 0) ? R.color.mission_issueitembg_shuang
											: R.color.mission_issueitembg_dan));
					float cellLeft = left2;
					canvas.drawRect(cellLeft, titleHeight + top, item.height + left2, itemHeight + top + titleHeight,
							getMyPaint());

					// The first cell gets a 2 px left bar in the titleline colour.
					if (k == 0) {
						getMyPaint().setColor(resolveColor(R.color.mission_titleline));
						canvas.drawRect(cellLeft, titleHeight + top, left2 + 2, itemHeight + top + titleHeight,
								getMyPaint());
					}
					if (k == 1) {
						if (type == MissionSettingBean.TYPE_HAPPYTEN_BASE) {
							getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
							getMyPaint().setTextSize(item.getWeight());
							Rect mentBounds = measureText(byteThree, item.title);
							int spaceX = (item.height - mentBounds.width()) / 2;
							float spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
							canvas.drawText(item.title, cellLeft + spaceX, titleHeight + top + spaceY, getMyPaint());
						} else {
							// Unless the type is TYPE_HAPPYTEN_BASE, the title must hold at least
							// three comma-separated integers; otherwise parseInt or the index
							// reads throw.
							String[] itemText = item.title.split(",");
							for (int n = 0; n < itemText.length - 1; n++) {
								padSingleDigit(itemText[n]);
							}
							if (type != MissionSettingBean.TYPE_SYXW_QIAN_1
									&& type != MissionSettingBean.TYPE_SYXW_QIAN_2
									&& type != MissionSettingBean.TYPE_SYXW_QIAN_3
									&& type != MissionSettingBean.TYPE_HAPPYTEN_BASE) {
								itemText[0] = StringUtil2.formatDigit(Integer.parseInt(itemText[0]));
								itemText[1] = StringUtil2.formatDigit(Integer.parseInt(itemText[1]));
								itemText[2] = StringUtil2.formatDigit(Integer.parseInt(itemText[2]));
							} else {
								itemText[0] = StringUtil2.formatDigitAlt(Integer.parseInt(itemText[0]));
								itemText[1] = StringUtil2.formatDigitAlt(Integer.parseInt(itemText[1]));
								itemText[2] = StringUtil2.formatDigitAlt(Integer.parseInt(itemText[2]));
							}
							// A zero is placed between the digits when measuring so the centring
							// leaves room for two zero-wide gaps, and each later digit is shifted
							// by the width of the previous digit plus a zero.
							Rect mentBounds = measureText(byteOne,
									itemText[0] + "0" + itemText[1] + "0" + itemText[2]);
							int spaceX = (item.height - mentBounds.width()) / 2;
							float spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
							float textLeft = cellLeft + spaceX;
							float textY = titleHeight + top + spaceY;

							// Positional types mark one digit by position: the GE types redden the
							// first, the SHI types make the second orange, the BAI types make the
							// third blue.
							if (type == MissionSettingBean.TYPE_SYXW_QIAN_1
									|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_GE
									|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_GE) {
								getMyPaint().setColor(resolveColor(R.color.red_elven));
								Rect bounds1 = measureText(byteOne, itemText[0] + "0");
								canvas.drawText(itemText[0], textLeft, textY, getMyPaint());
								getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
								Rect bounds2 = measureText(byteOne, itemText[1] + "0");
								canvas.drawText(itemText[1], bounds1.width() + textLeft, textY, getMyPaint());
								getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
								canvas.drawText(itemText[2], textLeft + bounds1.width() + bounds2.width(), textY,
										getMyPaint());
							} else if (type == MissionSettingBean.TYPE_SYXW_QIAN_2
									|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_SHI
									|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_SHI) {
								getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
								Rect bounds1 = measureText(byteOne, itemText[0] + "0");
								canvas.drawText(itemText[0], textLeft, textY, getMyPaint());
								getMyPaint().setColor(resolveColor(R.color.orange_elven));
								Rect bounds2 = measureText(byteOne, itemText[1] + "0");
								canvas.drawText(itemText[1], bounds1.width() + textLeft, textY, getMyPaint());
								getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
								canvas.drawText(itemText[2], textLeft + bounds1.width() + bounds2.width(), textY,
										getMyPaint());
							} else if (type == MissionSettingBean.TYPE_SYXW_QIAN_3
									|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_BAI
									|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_BAI) {
								getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
								Rect bounds1 = measureText(byteOne, itemText[0] + "0");
								canvas.drawText(itemText[0], textLeft, textY, getMyPaint());
								getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
								Rect bounds2 = measureText(byteOne, itemText[1] + "0");
								canvas.drawText(itemText[1], bounds1.width() + textLeft, textY, getMyPaint());
								getMyPaint().setColor(resolveColor(R.color.blue_elven));
								canvas.drawText(itemText[2], textLeft + bounds1.width() + bounds2.width(), textY,
										getMyPaint());
							} else if (type == MissionSettingBean.TYPE_PAILIESAN_OTHER_ONE
									|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_ONE) {
								// OTHER_ONE types colour by repeats: all different stays black,
								// all equal is blue, and the two equal digits of a pair turn
								// orange.
								if (!itemText[0].equals(itemText[1]) && !itemText[1].equals(itemText[2])
										&& !itemText[0].equals(itemText[2])) {
									getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
									Rect bounds1 = measureText(byteOne, itemText[0] + "0");
									canvas.drawText(itemText[0], textLeft, textY, getMyPaint());
									Rect bounds2 = measureText(byteOne, itemText[1] + "0");
									canvas.drawText(itemText[1], bounds1.width() + textLeft, textY, getMyPaint());
									canvas.drawText(itemText[2], textLeft + bounds1.width() + bounds2.width(), textY,
											getMyPaint());
								} else if (itemText[0].equals(itemText[1]) && itemText[1].equals(itemText[2])) {
									getMyPaint().setColor(resolveColor(R.color.blue_elven));
									Rect bounds1 = measureText(byteOne, itemText[0] + "0");
									canvas.drawText(itemText[0], textLeft, textY, getMyPaint());
									Rect bounds2 = measureText(byteOne, itemText[1] + "0");
									canvas.drawText(itemText[1], bounds1.width() + textLeft, textY, getMyPaint());
									canvas.drawText(itemText[2], textLeft + bounds1.width() + bounds2.width(), textY,
											getMyPaint());
								} else if (itemText[0].equals(itemText[1])) {
									getMyPaint().setColor(resolveColor(R.color.orange_elven));
									Rect bounds1 = measureText(byteOne, itemText[0] + "0");
									canvas.drawText(itemText[0], textLeft, textY, getMyPaint());
									getMyPaint().setColor(resolveColor(R.color.orange_elven));
									Rect bounds2 = measureText(byteOne, itemText[1] + "0");
									canvas.drawText(itemText[1], bounds1.width() + textLeft, textY, getMyPaint());
									getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
									canvas.drawText(itemText[2], textLeft + bounds1.width() + bounds2.width(), textY,
											getMyPaint());
								} else if (itemText[0].equals(itemText[2])) {
									getMyPaint().setColor(resolveColor(R.color.orange_elven));
									Rect bounds1 = measureText(byteOne, itemText[0] + "0");
									canvas.drawText(itemText[0], textLeft, textY, getMyPaint());
									Rect bounds2 = measureText(byteOne, itemText[1] + "0");
									getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
									canvas.drawText(itemText[1], bounds1.width() + textLeft, textY, getMyPaint());
									getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
									getMyPaint().setColor(resolveColor(R.color.orange_elven));
									canvas.drawText(itemText[2], textLeft + bounds1.width() + bounds2.width(), textY,
											getMyPaint());
								} else {
									Rect bounds1 = measureText(byteOne, itemText[0] + "0");
									getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
									canvas.drawText(itemText[0], textLeft, textY, getMyPaint());
									Rect bounds2 = measureText(byteOne, itemText[1] + "0");
									getMyPaint().setColor(resolveColor(R.color.orange_elven));
									canvas.drawText(itemText[1], bounds1.width() + textLeft, textY, getMyPaint());
									getMyPaint().setColor(resolveColor(R.color.mission_item_text_black));
									getMyPaint().setColor(resolveColor(R.color.orange_elven));
									canvas.drawText(itemText[2], textLeft + bounds1.width() + bounds2.width(), textY,
											getMyPaint());
								}
							}
						}
						// The result cell ends with a divider from the row's top to the bottom of
						// the cell.
						getMyPaint().setColor(resolveColor(R.color.mission_linecolor));
						float lineBottom = itemHeight + top;
						canvas.drawLine(left2 + item.height, top, item.height + left2, titleHeight + lineBottom,
								getMyPaint());
						// The step past the result cell is its width plus a 2 px gap.
						left2 = left2 + item.height + 2;
					} else {
						if (i == getlist_missionItems().size() - 1 && k == 0) {
							getMyPaint().setColor(resolveColor(R.color.mission_itemball_red));
						} else {
							getMyPaint().setColor(resolveColor(R.color.mission_issue_text));
						}
						Rect mentBounds = measureText(byteThree, item.title);
						int spaceX = (item.height - mentBounds.width()) / 2;
						float spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
						canvas.drawText(item.title, cellLeft + spaceX, top + titleHeight + spaceY, getMyPaint());
						// Other cells also step width + 2: the line start sits 1 px past the cell
						// and left2 another 1 px beyond.
						int lineLeft = left2 + (item.height + 1);
						getMyPaint().setColor(resolveColor(R.color.trans));
						left2 = lineLeft + 1;
						canvas.drawLine(lineLeft, top, left2, titleHeight + spaceY, getMyPaint());
					}
				}
				top = top + itemHeight + 2;
			}
		} else if (type == MissionSettingBean.TYPE_KUAISAN_EBTH
				|| type == MissionSettingBean.TYPE_KUAISAN_ETH
				|| type == MissionSettingBean.TYPE_KUAISAN_STH) {
			// Three-dice combination layout: cells across the row in the k3 palette, each closed
			// by a right divider.
			if (getlist_missionItems().size() == 0) {
				return;
			}
			float top = 0;
			for (int i = 0; i < getlist_missionItems().size(); i++) {
				ItemSections itemSections = getlist_missionItems().get(i);
				ArrayList<ListItem> list = itemSections.getRightItems();
				int size = list.size();
				int left2 = left;
				for (int k = 0; k < size; k++) {
					ListItem item = list.get(k);
					if (k == 0) {
						if (i % 2 == 0) {
							getMyPaint().setColor(resolveColor(R.color.mission_k3_issueitembg_shuang));
						} else {
							getMyPaint().setColor(resolveColor(R.color.mission_k3_issueitembg_dan));
						}
					} else {
						setRowColor(i, k);
					}
					float cellLeft = left2;
					canvas.drawRect(cellLeft, titleHeight + top, item.height + left2, itemHeight + top + titleHeight,
							getMyPaint());

					// The first cell's text is red on the last row; cell 1 uses the k3 text
					// colour.
					if (k == 0) {
						if (i == getlist_missionItems().size() - 1) {
							getMyPaint().setColor(resolveColor(R.color.mission_itemball_k3red));
						} else {
							getMyPaint().setColor(resolveColor(R.color.mission_k3_issutext));
						}
					} else if (k == 1) {
						getMyPaint().setColor(resolveColor(R.color.mission_k3_issutext));
					}
					Rect mentBounds = measureText(byteThree, item.title);
					int spaceX = (item.height - mentBounds.width()) / 2;
					float spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
					canvas.drawText(item.title, spaceX + cellLeft, titleHeight + top + spaceY, getMyPaint());

					// Only TYPE_KUAISAN_EBTH adds a bottom rule under each cell.
					if (type == MissionSettingBean.TYPE_KUAISAN_EBTH) {
						getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
						canvas.drawLine(cellLeft, titleHeight + top + itemHeight + 1, item.height + left2,
								itemHeight + top + titleHeight + 1, getMyPaint());
					}

					int lineX = left2 + item.height;
					getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
					canvas.drawLine(lineX, titleHeight + top, lineX, itemHeight + top + titleHeight, getMyPaint());
					// Next cell starts 1 px right of the divider.
					left2 = lineX + 1;
				}
				top = top + itemHeight + 2;
			}
		}
	}

	/**
	 * 描画单元格内容
	 */
	private void drawBallCell(Canvas canvas, float left, float top,
			int position, int column, ListItem item) {
		// FuCai3DActivity gives a drawn ball's colour as backgroundColor, which the balls below take
		// as lineCount, and a cell's text size as textSize, which they take as weight
		if (item.backgroundColor != 0) {
			item.lineCount = item.backgroundColor;
		}
		if (item.textSize != 0) {
			item.weight = item.textSize;
		}

		// Renders one grid cell at (left, top), where position is the row index and column the
		// cell index. The two data types draw the title directly; other types draw unselected
		// last-row titles directly and record selected cells as balls for onDraw.
		if (type == MissionSettingBean.TYPE_SSQ_DATA || type == MissionSettingBean.TYPE_DLT_DATA) {
			getMyPaint().setColor(
					resolveColor(item.getTextColor()));
			getMyPaint().setTextSize(item.getWeight());
			Rect mentBounds = measureText(byteOne, item.getTitle());
			float spaceX = (itemWidth - mentBounds.width()) / 2.0f;
			float spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
			canvas.drawText(item.getTitle(), left + spaceX, top + spaceY, getMyPaint());

		} else {
			String text = "";
			float spaceX = 0;
			float spaceY = 0;
			Rect mentBounds = null;
			// Unselected cells of the last row show their title directly, in gray or, for mode 2,
			// in the k3 text colour.
			if (!item.selected && position == getlist_missionItems().size() - 1) {
				if (mode == 2) {
					getMyPaint().setColor(resolveColor(R.color.mission_k3_issutext));
				} else {
					getMyPaint().setColor(resolveColor(R.color.mission_item_textcolor_gray));
				}
				getMyPaint().setTextSize(item.getWeight());
				mentBounds = measureText(byteThree, item.getTitle());
				spaceX = (itemWidth - mentBounds.width()) / 2.0f;
				spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
				canvas.drawText(item.getTitle(), left + spaceX, top + spaceY, getMyPaint());
			} else if (item.selected) {
				getMyPaint().setColor(resolveColor(item.getTextColor()));
				getMyPaint().setTextSize(item.getWeight());
				if (type == MissionSettingBean.TYPE_KUAISAN_HZ) {
					// The sum type shows the title plus 2, so a title of 4 becomes 6.
					text = Integer.parseInt(item.getTitle()) + 2 + "";
					mentBounds = measureText(byteOne, text);
					spaceX = (itemWidth - mentBounds.width()) / 2.0f;
					spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
					// Recording happens only on the first pass after new data; later passes would
					// otherwise duplicate every ball.
					if (!ballsDrawn) {
						getArraylist_ballTextPoint().add(
								new BallText(new PointF(left + spaceX, top
										+ spaceY), text, item.getTextColor(),
										item.getWeight()));
						// Centre is 1 px inside plus half a cell: left 100, top 50, itemWidth 40
						// and itemHeight 30 give (121, 66); clickable, columnSpan and lineCount
						// become linked, shape and colour.
						getArraylist_ballPoint()
								.add(new BallPoint(new PointF(left + 1
										+ itemWidth / 2, top + 1 + itemHeight
										/ 2), item.clickable, item.columnSpan, item.lineCount,
										item.selected));
					}
				} else if (type == MissionSettingBean.TYPE_KUAISAN_SLHTX) {
					// Selected k3 cells show the same label as their header column instead of
					// their title.
					if (column == 0) {
						text = "123";
					} else if (column == 1) {
						text = "234";
					} else if (column == 2) {
						text = "345";
					} else if (column == 3) {
						text = "456";
					}
					mentBounds = measureText(byteOne, text);
					spaceX = (itemWidth - mentBounds.width()) / 2.0f;
					spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
					if (!ballsDrawn) {
						getArraylist_ballTextPoint().add(
								new BallText(new PointF(left + spaceX, top
										+ spaceY), text, item.getTextColor(),
										item.getWeight()));
						getArraylist_ballPoint()
								.add(new BallPoint(new PointF(left + 1
										+ itemWidth / 2, top + 1 + itemHeight
										/ 2), item.clickable, item.columnSpan, item.lineCount,
										item.selected));
					}
				} else if (type == MissionSettingBean.TYPE_KUAISAN_STH) {
					if (column == 0) {
						text = "三同号";
					} else if (column == 1) {
						text = "三不同号";
					} else if (column == 2) {
						text = "二同号";
					} else if (column == 3) {
						text = "二不同号";
					}
					mentBounds = measureText(byteOne, text);
					spaceX = (itemWidth - mentBounds.width()) / 2.0f;
					spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
					if (!ballsDrawn) {
						getArraylist_ballTextPoint().add(
								new BallText(new PointF(left + spaceX, top
										+ spaceY), text, item.getTextColor(),
										item.getWeight()));
						getArraylist_ballPoint()
								.add(new BallPoint(new PointF(left + 1
										+ itemWidth / 2, top + 1 + itemHeight
										/ 2), item.clickable, item.columnSpan, item.lineCount,
										item.selected));
					}
				} else if (type == MissionSettingBean.TYPE_KUAISAN_EBTH) {
					if (column == 0) {
						text = "12";
					} else if (column == 1) {
						text = "13";
					} else if (column == 2) {
						text = "14";
					} else if (column == 3) {
						text = "15";
					} else if (column == 4) {
						text = "16";
					} else if (column == 5) {
						text = "23";
					} else if (column == 6) {
						text = "24";
					} else if (column == 7) {
						text = "25";
					} else if (column == 8) {
						text = "26";
					} else if (column == 9) {
						text = "34";
					} else if (column == 10) {
						text = "35";
					} else if (column == 11) {
						text = "36";
					} else if (column == 12) {
						text = "45";
					} else if (column == 13) {
						text = "46";
					} else if (column == 14) {
						text = "56";
					}
					mentBounds = measureText(byteOne, text);
					spaceX = (itemWidth - mentBounds.width()) / 2.0f;
					spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
					if (!ballsDrawn) {
						getArraylist_ballTextPoint().add(
								new BallText(new PointF(left + spaceX, top
										+ spaceY), text, item.getTextColor(),
										item.getWeight()));
						getArraylist_ballPoint()
								.add(new BallPoint(new PointF(left + 1
										+ itemWidth / 2, top + 1 + itemHeight
										/ 2), item.clickable, item.columnSpan, item.lineCount,
										item.selected));
					}
				} else if (type == MissionSettingBean.TYPE_KUAISAN_ETH) {
					if (column == 0) {
						text = "11";
					} else if (column == 1) {
						text = "22";
					} else if (column == 2) {
						text = "33";
					} else if (column == 3) {
						text = "44";
					} else if (column == 4) {
						text = "55";
					} else if (column == 5) {
						text = "66";
					}
					mentBounds = measureText(byteOne, text);
					spaceX = (itemWidth - mentBounds.width()) / 2.0f;
					spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
					if (!ballsDrawn) {
						getArraylist_ballTextPoint().add(
								new BallText(new PointF(left + spaceX, top
										+ spaceY), text, item.getTextColor(),
										item.getWeight()));
						getArraylist_ballPoint()
								.add(new BallPoint(new PointF(left + 1
										+ itemWidth / 2, top + 1 + itemHeight
										/ 2), item.clickable, item.columnSpan, item.lineCount,
										item.selected));
					}
				} else {
					// Other types show the title itself on the ball.
					mentBounds = measureText(byteOne, item.getTitle());
					spaceX = (itemWidth - mentBounds.width()) / 2.0f;
					spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
					if (!ballsDrawn) {
						getArraylist_ballTextPoint().add(
								new BallText(new PointF(left + spaceX, top
										+ spaceY), item.getTitle(), item
										.getTextColor(), item.getWeight()));
						getArraylist_ballPoint()
								.add(new BallPoint(new PointF(left + 1
										+ itemWidth / 2, top + 1 + itemHeight
										/ 2), item.clickable, item.columnSpan, item.lineCount,
										item.selected));
					}
				}
			}
			// For the OTHER_TWO types, unselected cells from column 3 on show their title in
			// black.
			if ((type == MissionSettingBean.TYPE_PAILIESAN_OTHER_TWO || type == MissionSettingBean.TYPE_FUCAI3D_OTHER_TWO)
					&& !item.selected && position < getlist_missionItems().size() && column >= 3) {
				getMyPaint().setColor(resolveColor(R.color.black));
				getMyPaint().setTextSize(item.getWeight());
				mentBounds = measureText(byteThree, item.getTitle());
				spaceX = (itemWidth - mentBounds.width()) / 2.0f;
				spaceY = (itemHeight - mentBounds.height()) / 2.0f + mentBounds.height();
				canvas.drawText(item.getTitle(), left + spaceX, top + spaceY, getMyPaint());
			}
		}
	}


	/**
	 * 描画列标签
	 */
	private void drawColumnLabels(Canvas canvas, int left, int top) {
		// Draws the label row over the leading columns, cell by cell across row 0's widths, then
		// an underline; types outside the list return before drawing anything.
		if (type != MissionSettingBean.TYPE_SSQ_REDBALL
				&& type != MissionSettingBean.TYPE_SSQ_BLUEBALL
				&& type != MissionSettingBean.TYPE_SSQ_DATA
				&& type != MissionSettingBean.TYPE_SYXW_REN
				&& type != MissionSettingBean.TYPE_SYXW_DX && type != MissionSettingBean.TYPE_SYXW_JO
				&& type != MissionSettingBean.TYPE_SYXW_ZH
				&& type != MissionSettingBean.TYPE_DLT_AHEAD
				&& type != MissionSettingBean.TYPE_DLT_BACK
				&& type != MissionSettingBean.TYPE_DLT_DATA && type != MissionSettingBean.TYPE_SYXW_QIAN_1
				&& type != MissionSettingBean.TYPE_SYXW_QIAN_2 && type != MissionSettingBean.TYPE_SYXW_QIAN_3
				&& type != MissionSettingBean.TYPE_KUAISAN_HZ
				&& type != MissionSettingBean.TYPE_KUAISAN_EBTH
				&& type != MissionSettingBean.TYPE_KUAISAN_ETH
				&& type != MissionSettingBean.TYPE_KUAISAN_SBTH
				&& type != MissionSettingBean.TYPE_KUAISAN_SLHTX
				&& type != MissionSettingBean.TYPE_KUAISAN_STH
				&& type != MissionSettingBean.TYPE_PAILIESAN_OTHER_ONE
				&& type != MissionSettingBean.TYPE_PAILIESAN_OTHER_THREE
				&& type != MissionSettingBean.TYPE_PAILIESAN_OTHER_TWO
				&& type != MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_GE
				&& type != MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_SHI
				&& type != MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_BAI
				&& type != MissionSettingBean.TYPE_FUCAI3D_OTHER_ONE
				&& type != MissionSettingBean.TYPE_FUCAI3D_OTHER_THREE
				&& type != MissionSettingBean.TYPE_FUCAI3D_OTHER_TWO
				&& type != MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_GE
				&& type != MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_SHI
				&& type != MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_BAI
				&& type != MissionSettingBean.TYPE_HAPPYTEN_BASE) {
			return;
		}

		if (getlist_missionItems().size() != 0) {
			ItemSections itemSections = getlist_missionItems().get(0);
			ArrayList<ListItem> list = itemSections.getRightItems();
			int left2 = left;
			for (int k = 0; k < list.size(); k++) {
				ListItem item = list.get(k);

				// The k3 types use the k3 band colour, the positional group one colour for every
				// cell, and the others a darker first cell.
				if (type == MissionSettingBean.TYPE_KUAISAN_HZ
						|| type == MissionSettingBean.TYPE_KUAISAN_EBTH
						|| type == MissionSettingBean.TYPE_KUAISAN_ETH
						|| type == MissionSettingBean.TYPE_KUAISAN_SBTH
						|| type == MissionSettingBean.TYPE_KUAISAN_SLHTX
						|| type == MissionSettingBean.TYPE_KUAISAN_STH) {
					getMyPaint().setColor(resolveColor(R.color.mission_k3_titlebg));
				} else if (type == MissionSettingBean.TYPE_SYXW_QIAN_1
						|| type == MissionSettingBean.TYPE_SYXW_QIAN_2
						|| type == MissionSettingBean.TYPE_SYXW_QIAN_3
						|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_GE
						|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_SHI
						|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_BAI
						|| type == MissionSettingBean.TYPE_PAILIESAN_OTHER_ONE
						|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_GE
						|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_SHI
						|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_BAI
						|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_ONE
						|| type == MissionSettingBean.TYPE_HAPPYTEN_BASE) {
					getMyPaint().setColor(resolveColor(R.color.mission_title_bg));
				} else {
					if (k == 0) {
						getMyPaint().setColor(
								resolveColor(R.color.mission_title_bg));
					} else {
						getMyPaint().setColor(
								resolveColor(R.color.mission_titlebg));
					}
				}

				canvas.drawRect(left2, top, item.height + left2, titleHeight + top, getMyPaint());

				// Types outside this list get a 2 px left bar on their first label cell.
				if (type != MissionSettingBean.TYPE_KUAISAN_HZ
						&& type != MissionSettingBean.TYPE_SSQ_REDBALL
						&& type != MissionSettingBean.TYPE_SSQ_BLUEBALL
						&& type != MissionSettingBean.TYPE_SSQ_DATA
						&& type != MissionSettingBean.TYPE_KUAISAN_EBTH
						&& type != MissionSettingBean.TYPE_KUAISAN_ETH
						&& type != MissionSettingBean.TYPE_KUAISAN_SBTH
						&& type != MissionSettingBean.TYPE_KUAISAN_SLHTX
						&& type != MissionSettingBean.TYPE_KUAISAN_STH
						&& type != MissionSettingBean.TYPE_DLT_AHEAD
						&& type != MissionSettingBean.TYPE_DLT_BACK
						&& type != MissionSettingBean.TYPE_DLT_DATA) {
					if (k == 0) {
						getMyPaint().setColor(
								resolveColor(R.color.mission_titleline));
						canvas.drawRect(left2, top, left2 + 2, titleHeight + top, getMyPaint());
					}
				}

				if (type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_GE
						|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_SHI
						|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_BAI
						|| type == MissionSettingBean.TYPE_PAILIESAN_OTHER_ONE
						|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_GE
						|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_SHI
						|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_BAI
						|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_ONE
						|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_THREE
						|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_TWO
						|| type == MissionSettingBean.TYPE_PAILIESAN_OTHER_THREE
						|| type == MissionSettingBean.TYPE_PAILIESAN_OTHER_TWO
						|| type == MissionSettingBean.TYPE_HAPPYTEN_BASE
						|| type == MissionSettingBean.TYPE_DLT_DATA) {
					// The listed types close the last label cell with a 2 px bar, placed 1 px
					// further right for TYPE_DLT_DATA.
					if (k == list.size() - 1) {
						getMyPaint().setColor(
								resolveColor(R.color.mission_titleline));
						if (type == MissionSettingBean.TYPE_DLT_DATA) {
							canvas.drawRect(left2 + item.height, top, item.height + left2 + 2, titleHeight + top,
									getMyPaint());
						} else {
							canvas.drawRect(left2 + item.height - 1, top, item.height + left2 + 1,
									titleHeight + top, getMyPaint());
						}
					}
				}

				// All labels use the asset-font paint; only the colour depends on the type family.
				Paint labelPaint;
				if (type == MissionSettingBean.TYPE_KUAISAN_HZ
						|| type == MissionSettingBean.TYPE_KUAISAN_EBTH
						|| type == MissionSettingBean.TYPE_KUAISAN_ETH
						|| type == MissionSettingBean.TYPE_KUAISAN_SBTH
						|| type == MissionSettingBean.TYPE_KUAISAN_SLHTX
						|| type == MissionSettingBean.TYPE_KUAISAN_STH) {
					labelPaint = getTypeFacePaint();
					labelPaint.setColor(resolveColor(R.color.mission_k3_titletext));
				} else if (type == MissionSettingBean.TYPE_SYXW_QIAN_1
						|| type == MissionSettingBean.TYPE_SYXW_QIAN_2
						|| type == MissionSettingBean.TYPE_SYXW_QIAN_3
						|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_GE
						|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_SHI
						|| type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_BAI
						|| type == MissionSettingBean.TYPE_PAILIESAN_OTHER_ONE
						|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_GE
						|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_SHI
						|| type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_BAI
						|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_ONE
						|| type == MissionSettingBean.TYPE_HAPPYTEN_BASE) {
					labelPaint = getTypeFacePaint();
					labelPaint.setColor(resolveColor(R.color.gchall_gray));
				} else {
					labelPaint = getTypeFacePaint();
					labelPaint.setColor(
							resolveColor((k == 0) ? R.color.gchall_gray
									: R.color.mission_titleissue));
				}
				// Only the first three cells get a label; any further cells get an empty string.
				String mentText = "";
				if (k == 0) {
					mentText = "期";
				} else if (k == 1) {
					mentText = "结果号";
				} else if (k == 2) {
					mentText = "和值";
				}

				labelPaint.setTextSize(resolveDimen(R.dimen.mission_item_issue_titlesize));
				Rect bounds = measureTextWithPaint(byteFour, mentText, labelPaint);
				// Integer centring within the cell: width 61 and label width 30 give an offset of
				// 15.
				canvas.drawText(mentText, left2 + (item.height - bounds.width()) / 2,
						(titleHeight - bounds.height()) / 2 + bounds.height() + top, labelPaint);


				// K3 cells step width + 1 with a divider at the right edge; other cells step width
				// + 2.
				if (type == MissionSettingBean.TYPE_KUAISAN_HZ
						|| type == MissionSettingBean.TYPE_KUAISAN_EBTH
						|| type == MissionSettingBean.TYPE_KUAISAN_ETH
						|| type == MissionSettingBean.TYPE_KUAISAN_SBTH
						|| type == MissionSettingBean.TYPE_KUAISAN_SLHTX
						|| type == MissionSettingBean.TYPE_KUAISAN_STH) {
					getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
					canvas.drawLine(left2 + item.height, top, item.height + left2, titleHeight + top,
							getMyPaint());
					left2 += item.height + 1;
				} else {
					getMyPaint().setColor(
							resolveColor(R.color.mission_titleline));
					// For the QIAN types the last cell's divider sits at its right edge; other
					// cells get it 1 px further, and non-QIAN last cells get none.
					if (k + 1 == list.size()
							&& (type == MissionSettingBean.TYPE_SYXW_QIAN_1
									|| type == MissionSettingBean.TYPE_SYXW_QIAN_2 || type == MissionSettingBean.TYPE_SYXW_QIAN_3)) {
						canvas.drawLine(left2 - 1 + item.height + 1, top, item.height + left2, titleHeight + top,
								getMyPaint());
					} else if (k + 1 != list.size()) {
						canvas.drawLine(left2 + item.height + 1, top, item.height + left2 + 1, titleHeight + top,
								getMyPaint());
					}
					left2 += item.height + 2;
				}

			}
		}
		// The underline spans the leading block: lineWidth + 2 for these three k3 types and
		// lineWidth + 1 otherwise.
		if (type == MissionSettingBean.TYPE_KUAISAN_HZ
				|| type == MissionSettingBean.TYPE_KUAISAN_SBTH
				|| type == MissionSettingBean.TYPE_KUAISAN_SLHTX) {
			getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
			canvas.drawLine(left, top + titleHeight, left + lineWidth + 2, top
					+ titleHeight, getMyPaint());
		} else if (type == MissionSettingBean.TYPE_KUAISAN_EBTH
				|| type == MissionSettingBean.TYPE_KUAISAN_ETH
				|| type == MissionSettingBean.TYPE_KUAISAN_STH) {
			getMyPaint().setColor(resolveColor(R.color.mission_k3_titleline));
			canvas.drawLine(left, top + titleHeight, left + lineWidth + 1, top
					+ titleHeight, getMyPaint());
		} else {
			getMyPaint().setColor(resolveColor(R.color.mission_titleline));
			canvas.drawLine(left, top + titleHeight, left + lineWidth + 1, top
					+ titleHeight, getMyPaint());
		}
	}

	/**
	 * 父视图在窗口中的位置
	 */
	private int[] getLocation(){
		// Returns the parent's window x and y; when AppUtils.isFeatureDisabled() is true it
		// returns 0, 0 so top and left are used unchanged.
		int location[] = new int[2];
		if (AppUtils.isFeatureDisabled()) {
			return location;
		}
		// The parent is looked up once and kept.
		if (parentView==null) {
			parentView = (View)getParent();
		}
		parentView.getLocationInWindow(location);
		return location;
	}
	/**
	 * Sets the data-cell colour by row parity for modes 1 and 2; k is not read, and any other mode
	 * leaves the paint colour as it was.
	 */
	private void setRowColor(int i, int k){
		if (mode == 1) {
			getMyPaint().setColor(
					resolveColor((i % 2 == 0) ? R.color.mission_dataitembg_shuang
							: R.color.mission_dataitembg_dan));
		}else if (mode == 2) {
			getMyPaint().setColor(
					resolveColor((i % 2 == 0) ? R.color.mission_k3_dataitembg_shuang
							: R.color.mission_k3_dataitembg_dan));
		}
	}

	/**
	 * Draws in a fixed order: grid backgrounds and cell contents, then ball joins and shapes, then
	 * ball texts, then the leading columns, header and labels, each later layer covering the
	 * earlier ones.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		float rowTop = titleHeight;
		int itemsLeft = 0;
		for (int i = 0; i < getlist_missionItems().size(); i++) {
			ItemSections itemSections = getlist_missionItems().get(i);
			// Each row's grid starts 2 px right of the leading block.
			float cellLeft = lineWidth + 2;
			for (int k = 0; k < itemSections.getLeftItems().size(); k++) {
				// Mode 2 fills the whole cell with the row colour and no border.
				if (mode == 2) {
					setRowColor(i, k);
					canvas.drawRect(cellLeft, rowTop, cellLeft + itemWidth, rowTop + itemHeight, getMyPaint());
				} else {
					// -1 is the ARGB int for opaque white; filling white and then the row colour
					// inset by 1 px leaves a white edge around each cell.
					getMyPaint().setColor(-1);
					if (type == MissionSettingBean.TYPE_HAPPYTEN_BASE) {
						canvas.drawRect(cellLeft + 1, rowTop, itemWidth + cellLeft + 1, rowTop + itemHeight,
								getMyPaint());
					} else {
						canvas.drawRect(cellLeft, rowTop, cellLeft + itemWidth, rowTop + itemHeight, getMyPaint());
					}
					setRowColor(i, k);
					canvas.drawRect(cellLeft + 1, rowTop + 1, itemWidth + cellLeft - 1, itemHeight + rowTop - 1,
							getMyPaint());
					if (type == MissionSettingBean.TYPE_HAPPYTEN_BASE) {
						getMyPaint().setColor(resolveColor(R.color.mission_linecolor));
						canvas.drawLine(cellLeft + itemWidth + 2, rowTop, itemWidth + cellLeft + 2,
								rowTop + itemHeight, getMyPaint());
					}
				}
				drawBallCell(canvas, cellLeft, rowTop, i, k, itemSections.getLeftItems().get(k));
				// Grid step is cell width plus a 2 px gap; rows step by itemHeight + 2.
				cellLeft = cellLeft + itemWidth + 1 + 1;
			}
			rowTop = rowTop + 1 + 1 + itemHeight;
		}
		// From here on drawBallCell only paints; positions stay as recorded until new data clears
		// them.
		ballsDrawn = true;

		int pointCount = getArraylist_ballPoint().size();
		if (pointCount != 0) {
			getMyPaint().setStrokeWidth(2);
			for (int i = 0; i < pointCount; i++) {
				BallPoint ballPoint = getArraylist_ballPoint().get(i);
				getMyPaint().setColor(resolveColor(ballPoint.color));
				// A linked ball is joined to the next recorded ball, which is the next selected
				// cell in row-major order; the last ball has no successor.
				if (ballPoint.linked) {
					int next = i + 1;
					if (next < pointCount) {
						BallPoint nextPoint = getArraylist_ballPoint().get(next);
						canvas.drawLine(ballPoint.center.x, ballPoint.center.y, nextPoint.center.x,
								nextPoint.center.y, getMyPaint());
					}
				}
				// Shape 1 is a circle with radius (itemHeight − 2) / 2, 14 px for itemHeight 30;
				// shape 2 is a cell-sized square; other values draw no shape.
				if (ballPoint.shape == 1) {
					canvas.drawCircle(ballPoint.center.x, ballPoint.center.y, (itemHeight - 2) / 2,
							getMyPaint());
				} else if (ballPoint.shape == 2) {
					float x = ballPoint.center.x;
					float y = ballPoint.center.y;
					canvas.drawRect(x - itemWidth / 2 - 1, y - itemHeight / 2 - 1, itemWidth / 2 + x,
							y + itemHeight / 2, getMyPaint());
				}
				// For the OTHER_TWO types every text is redrawn after each ball, so texts stay
				// above later join lines; the colour and size come from the text at the same
				// index.
				if (type == MissionSettingBean.TYPE_PAILIESAN_OTHER_TWO
						|| type == MissionSettingBean.TYPE_FUCAI3D_OTHER_TWO) {
					int textCount = getArraylist_ballTextPoint().size();
					if (textCount != 0) {
						BallText ballText = getArraylist_ballTextPoint().get(i);
						getMyPaint().setColor(resolveColor(ballText.color));
						getMyPaint().setTextSize(ballText.textSize);
						for (int k = 0; k < textCount; k++) {
							BallText textPoint = getArraylist_ballTextPoint().get(k);
							canvas.drawText(textPoint.text, textPoint.point.x, textPoint.point.y, getMyPaint());
						}
					}
				}
			}
		}

		// All ball texts are drawn with the first text's colour and size.
		int textCount = getArraylist_ballTextPoint().size();
		if (textCount != 0) {
			BallText firstText = getArraylist_ballTextPoint().get(0);
			getMyPaint().setColor(resolveColor(firstText.color));
			getMyPaint().setTextSize(firstText.textSize);
			for (int i = 0; i < textCount; i++) {
				BallText textPoint = getArraylist_ballTextPoint().get(i);
				canvas.drawText(textPoint.text, textPoint.point.x, textPoint.point.y, getMyPaint());
			}
		}

		int[] desLocation = getLocation();
		// The header's y is the stored top minus the parent's window y.
		int desTop = this.top - desLocation[1];
		if (type != MissionSettingBean.TYPE_SYXW_REN
				&& type != MissionSettingBean.TYPE_SYXW_DX
				&& type != MissionSettingBean.TYPE_SYXW_JO
				&& type != MissionSettingBean.TYPE_SYXW_ZH
				&& type != MissionSettingBean.TYPE_SYXW_QIAN_1
				&& type != MissionSettingBean.TYPE_SYXW_QIAN_2
				&& type != MissionSettingBean.TYPE_SYXW_QIAN_3
				&& type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_GE
				&& type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_SHI
				&& type == MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_BAI
				&& type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_GE
				&& type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_SHI
				&& type == MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_BAI) {
			itemsLeft = this.left - desLocation[0];
		}

		// Leading columns, header and labels draw after the grid so they cover any ball or line
		// that reaches under them.
		drawItems(canvas, itemsLeft);

		drawHeader(canvas, desTop);

		drawColumnLabels(canvas, itemsLeft, desTop);
	}

	/**
	 * Clears both recorded lists and the flag so the next onDraw records balls for the new rows;
	 * nothing is invalidated here.
	 */
	public void setlist_missionItems(List<ItemSections> listmissionItems) {
		getArraylist_ballPoint().clear();
		getArraylist_ballTextPoint().clear();
		ballsDrawn = false;
		missionItems = listmissionItems;
	}

	/**
	 * Appends one space to a one-character string, so "7" becomes "7 "; longer strings come back
	 * unchanged.
	 */
	public String padSingleDigit(String text) {
		if (text.length() == 1) {
			text += " ";
		}
		return text;
	}

	/**
	 * The first lookup per id goes to Resources and is cached; later calls read the map.
	 */
	public int resolveColor(int id) {
		Integer mInteger = colorCache.get(id);
		if (mInteger == null) {
			mInteger = getMyResources().getColor(id);
			colorCache.put(id, mInteger);
		}
		return mInteger;
	}

	/**
	 * Reads the resources field directly, which getMyResources fills the first time resolveColor
	 * misses its cache.
	 */
	public float resolveDimen(int id) {
		return resources.getDimension(id);
	}

	/**
	 * Measures with the shared paint's current text size, so the size must be set before calling.
	 */
	public Rect measureText(byte type, String txt) {
		return measureTextWithPaint(type, txt, getMyPaint());
	}

	public ArrayList<BallPoint> getArraylist_ballPoint() {
		if (ballPoints == null) {
			ballPoints = new ArrayList<BallPoint>();
		}
		return ballPoints;
	}

	public ArrayList<BallText> getArraylist_ballTextPoint() {
		if (ballTextPoints == null) {
			ballTextPoints = new ArrayList<BallText>();
		}
		return ballTextPoints;
	}

	/**
	 * Created on first use with anti-aliasing on; all other settings are left to the callers.
	 */
	public Paint getMyPaint() {
		if (drawPaint == null) {
			drawPaint = new Paint();
			drawPaint.setAntiAlias(true);
		}
		return drawPaint;
	}

	public Resources getMyResources() {
		if (resources == null) {
			resources = context.getResources();
		}
		return resources;
	}

	/**
	 * Decodes the drawable once and keeps it; the stream is closed in finally even if decoding
	 * throws, and a null decode leaves logo null so the next call tries again.
	 */
	public Bitmap getNewLogo() {
		if (logo == null) {
			InputStream is = getResources().openRawResource(R.drawable.missionlogo);
			try {
				logo = BitmapFactory.decodeStream(is);
			} finally {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return logo;
	}

	/**
	 * Gap between dice digits: three pixels per density unit, truncated, so density 2.75 gives 8;
	 * computed once.
	 */
	public int getNumWid() {
		if (numWidth == -1) {
			numWidth = (int) (ConfigHelper.getDensity(context) * 3);
		}
		return numWidth;
	}

	/**
	 * Built once with the asset font; the label code replaces its text size before each use.
	 */
	public Paint getTypeFacePaint() {
		if (typeFacePaint == null) {
			typeFacePaint = new Paint();
			typeFacePaint.setTextSize(context.getResources().getDimension(R.dimen.mission_item_issue_textsize));
			typeFacePaint.setAntiAlias(true);
			typeFacePaint.setTypeface(Typeface.createFromAsset(
					context.getAssets(), "fonts/newnum.ttf"));
		}
		return typeFacePaint;
	}

	public List<ItemSections> getlist_missionItems() {
		if (missionItems == null) {
			missionItems = new ArrayList<ItemSections>();
		}
		return missionItems;
	}

	/**
	 * Key is byte, length and size, e.g. byteOne, "12", size 24.0 give "1_2_24.0"; the returned
	 * Rect is shared through the cache, so callers only read it.
	 */
	public Rect measureTextWithPaint(byte type, String txt,Paint mPaint) {
		int strlen = txt.length();
		String cacheKey = type + "" + "_" + strlen + "_" + mPaint.getTextSize();
		Rect bitmap = textBoundsCache.get(cacheKey);
		if (bitmap == null) {
			bitmap = new Rect();
			mPaint.getTextBounds(txt, 0, strlen, bitmap);
			textBoundsCache.put(cacheKey, bitmap);
		}
		return bitmap;
	}

	/**
	 * Record of one selected cell: onDraw draws it around center, joins it to the next record when
	 * linked, picks circle or square from shape and resolves color as a resource id.
	 */
	class BallPoint {
		PointF center;
		boolean linked;
		int shape;
		int color;
		boolean marked;

		public BallPoint(PointF center, boolean linked, int shape, int color,
				boolean marked) {
			this.center = center;
			this.linked = linked;
			this.shape = shape;
			this.color = color;
			this.marked = marked;
		}
	}

	/**
	 * Text drawn over a ball at baseline point, with color resolved as a resource id and its size
	 * in pixels.
	 */
	class BallText {
		PointF point;
		String text;
		int color;
		float textSize;

		public BallText(PointF point, String text, int color, float size) {
			this.point = point;
			this.text = text;
			this.color = color;
			this.textSize = size;
		}
	}
}
