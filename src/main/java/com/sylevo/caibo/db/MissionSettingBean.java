/*
 * Works out pixel sizes for a two-part grid that depends on a play-type code: a left block of
 * "number" cells and a right block of "data" cells, sized from the screen width and dimension
 * resources. The constructor stores the row count, head height and type, then resetSetting fills
 * in the right side and then the left side. For each side it looks up a column count and a cell
 * size from if/else chains on the type, then turns them into total block sizes using PADDING_PX
 * gaps. The total-height setters add OFFSETBOTTOM, and the right one also adds headHeight, so
 * headHeight and dataCount must be set before resetSetting runs. Two static helpers split a width
 * by weights and read a view's position.
 */
package com.sylevo.caibo.db;

import android.app.Activity;
import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import app.util2.DisplayUtils;

import app.common.text.ConfigHelper;

/**
 * 彩种类型选号设置的类 自适应屏幕和机型设置的
 */
public class MissionSettingBean {
    /**
     * Gap in pixels between cells. The total-size methods add it once per column or per row.
     */
    private static short PADDING_PX = 2;
	/**
	 * Extra pixels that setLeftAllHeight and setRightAllHeight add to every total height they
	 * store.
	 */
	private static short OFFSETBOTTOM = 3;
    /**
     * Play-type codes, each a distinct short from 1 to 32. The lookup methods compare against them
     * with ==, and a code that no branch matches gives -1 for columns and for sizes.
     */
    public static short TYPE_SSQ_REDBALL = 1;
    public static short TYPE_SSQ_BLUEBALL = 2;
    public static short TYPE_SSQ_DATA = 3;

    public static short TYPE_DLT_AHEAD = 4;
    public static short TYPE_DLT_BACK = 5;
    public static short TYPE_DLT_DATA = 6;

    public static short TYPE_SYXW_REN = 7;
    public static short TYPE_SYXW_DX = 8;
    public static short TYPE_SYXW_JO = 9;
    public static short TYPE_SYXW_ZH = 10;
    public static short TYPE_SYXW_QIAN_1 = 11;
    public static short TYPE_SYXW_QIAN_2 = 12;
    public static short TYPE_SYXW_QIAN_3 = 13;


    public static short TYPE_KUAISAN_HZ = 14;
    public static short TYPE_KUAISAN_STH = 15;
    public static short TYPE_KUAISAN_ETH = 16;
    public static short TYPE_KUAISAN_SLHTX = 17;
    public static short TYPE_KUAISAN_SBTH = 18;
    public static short TYPE_KUAISAN_EBTH = 19;


    public static short TYPE_PAILIESAN_ZHIXUAN_BAI = 20;
    public static short TYPE_PAILIESAN_ZHIXUAN_SHI = 21;
    public static short TYPE_PAILIESAN_ZHIXUAN_GE = 22;

    public static short TYPE_PAILIESAN_OTHER_ONE  = 23;
    public static short TYPE_PAILIESAN_OTHER_TWO  = 24;
    public static short TYPE_PAILIESAN_OTHER_THREE  = 25;

    //福彩3d
    //直选的分位
    public static short TYPE_FUCAI3D_ZHIXUAN_BAI = 26;
    public static short TYPE_FUCAI3D_ZHIXUAN_SHI = 27;
    public static short TYPE_FUCAI3D_ZHIXUAN_GE = 28;

    public static short TYPE_FUCAI3D_OTHER_ONE  = 29;
    public static short TYPE_FUCAI3D_OTHER_TWO  = 30;
    public static short TYPE_FUCAI3D_OTHER_THREE  = 31;

    public static short TYPE_HAPPYTEN_BASE  = 32;

    /**
     * Set only through the private setItemType, which the constructor calls, so it does not change
     * over the object's lifetime.
     */
    short itemType;//控件属于彩种
    int leftColumn;//左边列数,适用于number横向，扫描表格分位
    int rightColumn;//右边列数，
    float leftItemWidth;//number的宽
    float leftItemHeight;//number的高
    float rightItemWidth;//data的宽
    float rightItemHeight;//data的高
    int leftAllWidth;//左边控制内容的总宽
    int leftAllHeight;//左边控制内容的总高
    int rightAllWidth;//右边控制内容的总宽
    int rightAllHeight;//右边控制内容的总高
    /**
     * Added only to the right total height, inside setRightAllHeight.
     */
    int headHeight;//操作顶部的高度，右边number布局比左边大的高，这里多一个值计算
    /**
     * Number of rows, used by both total-height calculations. The widths do not depend on it.
     */
    int dataCount;//全部数据的数量

    public static short WEISHU3D = 3;//福彩3d模块的位数

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }


    public int getHeadHeight() {
        return headHeight;
    }

    public void setHeadHeight(int headHeight) {
        this.headHeight = headHeight;
    }

    /**
     * The order matters: resetSetting reads dataCount, headHeight and itemType, so all three must
     * be stored before it is called.
     */
    public MissionSettingBean(short type, Activity activity, int dataCount, int headHeight) {
        setDataCount(dataCount);
        setHeadHeight(headHeight);
        setItemType(type);
        resetSetting(activity);
    }

    /**
     * Recomputes every size from the current screen width, so calling it again picks up a new
     * width or a changed headHeight. Each total call looks up its cell size again rather than
     * reusing the value just stored.
     */
    public void resetSetting(Activity activity) {
        setRightColumn(getRightColumn(getItemType()));
        float itemWidthAndHeight[] = getRightItemWidthAndHeight(getItemType(), activity);
        setRightItemWidth(itemWidthAndHeight[0]);
        setRightItemHeight(itemWidthAndHeight[1]);
        int allWidthAndHeight[] = getRightControlAllWidthAndHeight(getItemType(), activity, getDataCount());
        setRightAllWidth(allWidthAndHeight[0]);
        setRightAllHeight(allWidthAndHeight[1]);

        setLeftColumn(getLeftColumn(getItemType()));
        float _itemWidthAndHeight[] = getLeftItemWidthAndHeight(getItemType(), activity);
        setLeftItemWidth(_itemWidthAndHeight[0]);
        setLeftItemHeight(_itemWidthAndHeight[1]);

        int _allWidthAndHeight[] = getLeftControlAllWidthAndHeight(getItemType(), activity, getDataCount());
        setLeftAllWidth(_allWidthAndHeight[0]);
        setLeftAllHeight(_allWidthAndHeight[1]);
    }

    /**
     * 获取number控件的宽和高
     */
    private float[] getLeftItemWidthAndHeight(short type, Activity activity) {
        // Index 0 of ConfigHelper.getScreenSize is used as the width. Division stays in float, so
        // fractional cell sizes are kept until the totals cast to int.
        float _screen_width = ConfigHelper.getScreenSize(activity)[0];
        float _width;
        float _height;
        if (type == TYPE_SSQ_REDBALL) {
            _width = getDimen(R.dimen.mission_ssq_dataleft);
            // Fixed-width label cell and a height that follows the screen. For example, a width of
            // 1080 gives a height of 72.
            _height = _screen_width / 15;
        } else if (type == TYPE_SSQ_BLUEBALL) {
            _width = getDimen(R.dimen.mission_ssq_dataleft);
            _height = _screen_width / 15;
        } else if (type == TYPE_SSQ_DATA) {
            _width = getDimen(R.dimen.mission_ssq_dataleft);
            _height = _screen_width / 15;
        } else if (type == TYPE_KUAISAN_HZ) {
            _width = _screen_width / 12;
            _height = _screen_width / 15;
        } else if (type == TYPE_SYXW_QIAN_1 || type == TYPE_SYXW_QIAN_2 || type == TYPE_SYXW_QIAN_3) {
            _width = getDimen(R.dimen.mission_syxw_two);
            // Uses the same formula as the right cell width for these types, so left height
            // matches right width. For example, with width 1080 and a dimen of 120: (1080 - 240 -
            // 12) / 11 - 1 = 74.27.
            _height = (_screen_width - getDimen(R.dimen.mission_syxw_two) * 2 - 12) / 11 - 1;
        } else if (type == TYPE_SYXW_REN) {
            _width = getDimen(R.dimen.mission_syxw_one);
            // Matches the right cell width formula for TYPE_SYXW_REN, (width - dimen) / 11 - 2.
            _height = (_screen_width - getDimen(R.dimen.mission_syxw_one)) / 11 - 2;
        } else if (type == TYPE_SYXW_DX || type == TYPE_SYXW_JO || type == TYPE_SYXW_ZH) {
            _width = getDimen(R.dimen.mission_syxw_one);
            _height = (_screen_width - getDimen(R.dimen.mission_syxw_one)) / 11 - 2;
        } else if (type == TYPE_KUAISAN_STH) {
            _width = getDimen(R.dimen.mission_kuaisan_left_two);
            _height = _screen_width / 12;
        } else if (type == TYPE_KUAISAN_ETH) {
            _width = getDimen(R.dimen.mission_kuaisan_left_two);
            _height = _screen_width / 15;
        } else if (type == TYPE_KUAISAN_SBTH) {
            _width = getDimen(R.dimen.mission_kuaisan_left_three);
            _height = _screen_width / 12;
        } else if (type == TYPE_KUAISAN_EBTH) {
            _width = _screen_width / 10;
            _height = _screen_width / 12;
        } else if (type == TYPE_KUAISAN_SLHTX) {
            _width = getDimen(R.dimen.mission_kuaisan_left_three);
            _height = _screen_width / 12;
        } else if (type == TYPE_DLT_AHEAD) {
            _width = getDimen(R.dimen.mission_ssq_dataleft);
            _height = _screen_width / 13;
        } else if (type == TYPE_DLT_BACK) {
            _width = getDimen(R.dimen.mission_ssq_dataleft);
            _height = _screen_width / 13;
        } else if (type == TYPE_DLT_DATA) {
            _width = getDimen(R.dimen.mission_dlt_dataleft);
            _height = _screen_width / 13;
        } else if (type == TYPE_PAILIESAN_ZHIXUAN_GE || type == TYPE_PAILIESAN_ZHIXUAN_SHI || type == TYPE_PAILIESAN_ZHIXUAN_BAI) {
            _width = getDimen(R.dimen.mission_pailiesan_left_two);
            _height = _screen_width / 15;
        } else if (type == TYPE_PAILIESAN_OTHER_TWO || type == TYPE_PAILIESAN_OTHER_THREE) {
            _width = getDimen(R.dimen.mission_pailiesan_left_one);
            _height = _screen_width / 15;
        } else if (type == TYPE_PAILIESAN_OTHER_ONE) {
            _width = getDimen(R.dimen.mission_pailiesan_left_two);
            _height = _screen_width / 15;
        } else if (type == TYPE_HAPPYTEN_BASE) {
            _width = getDimen(R.dimen.mission_happyten_leftitem);
            _height = _screen_width / 15;
        } else if (type == TYPE_FUCAI3D_ZHIXUAN_GE || type == TYPE_FUCAI3D_ZHIXUAN_SHI || type == TYPE_FUCAI3D_ZHIXUAN_BAI) {
            _width = getDimen(R.dimen.mission_pailiesan_left_two);
            _height = _screen_width / 15;
        } else if (type == TYPE_FUCAI3D_OTHER_TWO || type == TYPE_FUCAI3D_OTHER_THREE) {
            _width = getDimen(R.dimen.mission_pailiesan_left_one);
            _height = _screen_width / 15;
        } else if (type == TYPE_FUCAI3D_OTHER_ONE) {
            _width = getDimen(R.dimen.mission_pailiesan_left_two);
            _height = _screen_width / 15;
        } else {
            // An unmatched type returns -1 for both values. The totals then come out small or
            // negative rather than throwing.
            _width = -1;
            _height = -1;
        }
        return new float[]{_width, _height};
    }

    /**
     * 获取data控件的宽和高
     */
    private float[] getRightItemWidthAndHeight(short type, Activity activity) {
        float _screen_width = ConfigHelper.getScreenSize(activity)[0];
        float _width;
        float _height;
        if (type == TYPE_SSQ_REDBALL) {
            // Square cells that are one fifteenth of the screen width. At 1080 each cell is 72 by
            // 72.
            _width = _screen_width / 15;
            _height = _width;
        } else if (type == TYPE_SSQ_BLUEBALL) {
            _width = _screen_width / 15;
            _height = _width;
        } else if (type == TYPE_SSQ_DATA) {
            // Divides the width left after the label dimen across the four right columns. With
            // width 1080 and a dimen of 120, each cell is 960 / 4 = 240.
            _width = (_screen_width - getDimen(R.dimen.mission_ssq_dataleft)) / 4;
            _height = _screen_width / 15;
        } else if (type == TYPE_HAPPYTEN_BASE) {
            // The width is (1080 - 14) / 15 = 71.07 at 1080, but getRightColumn gives 20 columns.
            // The right total is therefore (int)(71.07 * 20 + 40) = 1461, which is wider than the
            // screen.
            _width = (_screen_width - 14) / 15;
            _height = _screen_width / 15;
        } else if (type == TYPE_KUAISAN_HZ) {
            _width = _screen_width / 14;
            _height = _width;
        } else if (type == TYPE_SYXW_QIAN_1 || type == TYPE_SYXW_QIAN_2 || type == TYPE_SYXW_QIAN_3) {
            _width = (_screen_width - getDimen(R.dimen.mission_syxw_two) * 2 - 12) / 11 - 1;
            _height = _screen_width / 15;
        } else if (type == TYPE_SYXW_REN) {
            _width = (_screen_width - getDimen(R.dimen.mission_syxw_one)) / 11 - 2;
            _height = _screen_width / 15;
        } else if (type == TYPE_SYXW_DX || type == TYPE_SYXW_JO || type == TYPE_SYXW_ZH) {
            // Splits the width after the label into 6 cells minus 1 pixel each, matching the 6
            // right columns for these types.
            _width = (_screen_width - getDimen(R.dimen.mission_syxw_one)) / 6 - 1;
            _height = _screen_width / 15;
        } else if (type == TYPE_KUAISAN_STH) {
            // Subtracts two left dimens, matching the 2 left columns for TYPE_KUAISAN_STH, plus 5
            // pixels, then divides by 4, matching its 4 right columns.
            _width = (_screen_width - (getDimen(R.dimen.mission_kuaisan_left_two) * 2) - 5) / 4;
            _height = _screen_width / 15;
        } else if (type == TYPE_KUAISAN_ETH) {
            _width = (_screen_width - (getDimen(R.dimen.mission_kuaisan_left_two) * 2) - 7) / 6;
            _height = _screen_width / 15;
        } else if (type == TYPE_KUAISAN_SBTH) {
            // Subtracts three left dimens, matching the 3 left columns for TYPE_KUAISAN_SBTH, plus
            // 8 pixels, then divides among its 6 right columns.
            _width = (_screen_width - (getDimen(R.dimen.mission_kuaisan_left_three) * 3) - 8) / 6;
            _height = _screen_width / 15;
        } else if (type == TYPE_KUAISAN_EBTH) {
            _width = _screen_width / 15;
            _height = _width;
        } else if (type == TYPE_KUAISAN_SLHTX) {
            _width = (_screen_width - (getDimen(R.dimen.mission_kuaisan_left_three) * 3) - 12) / 4;
            _height = _screen_width / 15;
        } else if (type == TYPE_DLT_AHEAD) {
            _width = _screen_width / 13;
            _height = _width;
        } else if (type == TYPE_DLT_BACK) {
            _width = _screen_width / 13;
            _height = _width;
        } else if (type == TYPE_DLT_DATA) {
            _width = (_screen_width - getDimen(R.dimen.mission_dlt_dataleft)) / 6 - 1;
            _height = _screen_width / 13;
        } else if (type == TYPE_PAILIESAN_OTHER_ONE ||
                type == TYPE_PAILIESAN_ZHIXUAN_GE || type == TYPE_PAILIESAN_ZHIXUAN_SHI || type == TYPE_PAILIESAN_ZHIXUAN_BAI) {
            // Two left dimens are subtracted because these types have 2 left columns, and the
            // divisor of 10 matches their 10 right columns.
            _width = (_screen_width - (getDimen(R.dimen.mission_pailiesan_left_two) * 2) - 11) / 10 - 1;
            _height = _screen_width / 15;
        } else if (type == TYPE_PAILIESAN_OTHER_TWO) {
            // The divisor of 5 matches the 5 right columns for TYPE_PAILIESAN_OTHER_TWO. The next
            // branch uses 8 for OTHER_THREE, matching its 8 columns.
            _width = (_screen_width - (getDimen(R.dimen.mission_pailiesan_left_one)) - 5) / 5;
            _height = _screen_width / 15;
        } else if (type == TYPE_PAILIESAN_OTHER_THREE) {
            _width = (_screen_width - (getDimen(R.dimen.mission_pailiesan_left_one)) - 5) / 8;
            _height = _screen_width / 15;
        } else if (type == TYPE_FUCAI3D_OTHER_ONE
                || type == TYPE_FUCAI3D_ZHIXUAN_GE || type == TYPE_FUCAI3D_ZHIXUAN_SHI || type == TYPE_FUCAI3D_ZHIXUAN_BAI) {
            // Same formulas as the matching pailiesan branches, with the same dimens, so both type
            // groups give identical cell sizes on the same screen.
            _width = (_screen_width - (getDimen(R.dimen.mission_pailiesan_left_two) * 2) - 11) / 10 - 1;
            _height = _screen_width / 15;
        } else if (type == TYPE_FUCAI3D_OTHER_TWO) {
            _width = (_screen_width - (getDimen(R.dimen.mission_pailiesan_left_one)) - 5) / 5;
            _height = _screen_width / 15;
        } else if (type == TYPE_FUCAI3D_OTHER_THREE) {
            _width = (_screen_width - (getDimen(R.dimen.mission_pailiesan_left_one)) - 5) / 8;
            _height = _screen_width / 15;
        } else {
            _width = -1;
            _height = -1;
        }
        return new float[]{_width, _height};
    }

    /**
     * 获取所有data控件的宽和高
     */
    private int[] getRightControlAllWidthAndHeight(short type, Activity activity, int dataCount) {
        // The width adds PADDING_PX after every column, including the last one. The height adds a
        // gap only between rows. For TYPE_SSQ_REDBALL at 1080 with 30 rows: width = 72 * 33 + 2 *
        // 33 = 2442 and height = 72 * 30 + 60 - 2 = 2218, before the setter adds headHeight and 3.
        float itemWidthAndHeight[] = getRightItemWidthAndHeight(type, activity);
        float _width = itemWidthAndHeight[0];
        float _height = itemWidthAndHeight[1];
        // Calls the type-based getRightColumn(short), not the field getter. The int cast truncates
        // toward zero.
        int _allwidth = (int) (_width * getRightColumn(type) + PADDING_PX * getRightColumn(type));
		int _allheight = (int) (_height * dataCount + PADDING_PX * dataCount - PADDING_PX);
        return new int[]{_allwidth, _allheight};
    }

    /**
     * 获取所有number控件的宽和高
     */
    private int[] getLeftControlAllWidthAndHeight(short type, Activity activity, int dataCount) {
        // Same scheme as the right side, except the width subtracts one trailing PADDING_PX. For
        // example, two left columns of 120 give 240 + 4 - 2 = 242.
        float itemWidthAndHeight[] = getLeftItemWidthAndHeight(type, activity);
        float _width = itemWidthAndHeight[0];
        float _height = itemWidthAndHeight[1];
        int _allwidth = (int) (_width * getLeftColumn(type) + PADDING_PX * getLeftColumn(type) - PADDING_PX);
		// With dataCount 0 this gives -2. After setLeftAllHeight adds OFFSETBOTTOM, the stored
		// value is 1.
		int _allheight = (int) (_height * dataCount + PADDING_PX * dataCount - PADDING_PX);
        return new int[]{_allwidth, _allheight};
    }

    /**
     * 获取number与data 左右控件number的列数
     */
    private int getLeftColumn(short type) {
        int _column = -1;
        if (type == TYPE_SSQ_REDBALL) {
            _column = 1;
        } else if (type == TYPE_SSQ_BLUEBALL) {
            _column = 1;
        } else if (type == TYPE_SSQ_DATA) {
            _column = 1;
        } else if (type == TYPE_SYXW_QIAN_1 || type == TYPE_SYXW_QIAN_2 || type == TYPE_SYXW_QIAN_3) {
            _column = 2;
        } else if (type == TYPE_SYXW_REN) {
            _column = 1;
        } else if (type == TYPE_SYXW_DX || type == TYPE_SYXW_JO || type == TYPE_SYXW_ZH) {
            _column = 1;
        } else if (type == TYPE_KUAISAN_HZ) {
            _column = 3;
        } else if (type == TYPE_KUAISAN_STH) {
            _column = 2;
        } else if (type == TYPE_KUAISAN_ETH) {
            _column = 2;
        } else if (type == TYPE_KUAISAN_SBTH) {
            _column = 3;
        } else if (type == TYPE_KUAISAN_EBTH) {
            _column = 2;
        } else if (type == TYPE_KUAISAN_SLHTX) {
            _column = 3;
        } else if (type == TYPE_DLT_AHEAD) {
            _column = 1;
        } else if (type == TYPE_DLT_BACK) {
            _column = 1;
        } else if (type == TYPE_DLT_DATA) {
            _column = 1;
        } else if (type == TYPE_PAILIESAN_OTHER_ONE ||
                type == TYPE_PAILIESAN_ZHIXUAN_GE || type == TYPE_PAILIESAN_ZHIXUAN_SHI || type == TYPE_PAILIESAN_ZHIXUAN_BAI) {
            _column = 2;
        } else if (type == TYPE_PAILIESAN_OTHER_TWO || type == TYPE_PAILIESAN_OTHER_THREE) {
            _column = 1;
        } else if (type == TYPE_HAPPYTEN_BASE) {
            _column = 2;
        } else if (type == TYPE_FUCAI3D_OTHER_ONE
                || type == TYPE_FUCAI3D_ZHIXUAN_GE || type == TYPE_FUCAI3D_ZHIXUAN_SHI || type == TYPE_FUCAI3D_ZHIXUAN_BAI) {
            _column = 2;
        } else if (type == TYPE_FUCAI3D_OTHER_TWO || type == TYPE_FUCAI3D_OTHER_THREE) {
            _column = 1;
        }
        return _column;
    }

    /**
     * Number of data cells per row on the right. The result is used both by the right total width
     * and by resetSetting, which stores it in rightColumn.
     */
    private int getRightColumn(short type) {
        int _column = -1;
        if (type == TYPE_SSQ_REDBALL) {
            _column = 33;
        } else if (type == TYPE_SSQ_BLUEBALL) {
            _column = 16;
        } else if (type == TYPE_SSQ_DATA) {
            _column = 4;
        } else if (type == TYPE_HAPPYTEN_BASE) {
            _column = 20;
        } else if (type == TYPE_KUAISAN_HZ) {
            _column = 16;
        } else if (type == TYPE_SYXW_QIAN_1 || type == TYPE_SYXW_QIAN_2 || type == TYPE_SYXW_QIAN_3) {
            _column = 11;
        } else if (type == TYPE_SYXW_REN) {
            _column = 11;
        } else if (type == TYPE_SYXW_DX || type == TYPE_SYXW_JO || type == TYPE_SYXW_ZH) {
            _column = 6;
        } else if (type == TYPE_KUAISAN_STH) {
            _column = 4;
        } else if (type == TYPE_KUAISAN_ETH) {
            _column = 6;
        } else if (type == TYPE_KUAISAN_SBTH) {
            _column = 6;
        } else if (type == TYPE_KUAISAN_EBTH) {
            _column = 15;
        } else if (type == TYPE_KUAISAN_SLHTX) {
            _column = 4;
        } else if (type == TYPE_DLT_AHEAD) {
            _column = 35;
        } else if (type == TYPE_DLT_BACK) {
            _column = 12;
        } else if (type == TYPE_DLT_DATA) {
            _column = 6;
        } else if (type == TYPE_PAILIESAN_ZHIXUAN_GE || type == TYPE_PAILIESAN_ZHIXUAN_SHI || type == TYPE_PAILIESAN_ZHIXUAN_BAI || type == TYPE_PAILIESAN_OTHER_ONE) {
            _column = 10;
        } else if (type == TYPE_PAILIESAN_OTHER_TWO) {
            _column = 5;
        } else if (type == TYPE_PAILIESAN_OTHER_THREE) {
            _column = 8;
        } else if (type == TYPE_FUCAI3D_ZHIXUAN_GE || type == TYPE_FUCAI3D_ZHIXUAN_SHI || type == TYPE_FUCAI3D_ZHIXUAN_BAI || type == TYPE_FUCAI3D_OTHER_ONE) {
            _column = 10;
        } else if (type == TYPE_FUCAI3D_OTHER_TWO) {
            _column = 5;
        } else if (type == TYPE_FUCAI3D_OTHER_THREE) {
            _column = 8;
        }
        return _column;
    }

    public void setLeftAllWidth(int leftAllWidth) {
        this.leftAllWidth = leftAllWidth;
    }

    public void setLeftAllHeight(int leftAllHeight) {
    	// Adds OFFSETBOTTOM on every call, so passing getLeftAllHeight back in raises the stored
    	// value by 3 each time.
    	this.leftAllHeight = leftAllHeight + OFFSETBOTTOM;
    }

    public int getLeftAllWidth() {
        return leftAllWidth;
    }

    public int getLeftAllHeight() {
        return leftAllHeight;
    }

    public void setRightAllWidth(int rightAllWidth) {
        this.rightAllWidth = rightAllWidth;
    }

    public void setRightAllHeight(int rightAllHeight) {
    	// Reads headHeight at the moment of the call. A later setHeadHeight does not change
    	// rightAllHeight until resetSetting runs again.
    	this.rightAllHeight = rightAllHeight + getHeadHeight() + OFFSETBOTTOM;
    }

    public int getRightAllWidth() {
        return rightAllWidth;
    }

    public int getRightAllHeight() {
        return rightAllHeight;
    }

    private void setItemType(short itemType) {
        this.itemType = itemType;
    }

    public short getItemType() {
        return itemType;
    }

    public void setLeftColumn(int leftColumn) {
        this.leftColumn = leftColumn;
    }

    public int getLeftColumn() {
        return leftColumn;
    }

    public void setRightColumn(int rightColumn) {
        this.rightColumn = rightColumn;
    }

    public int getRightColumn() {
        return rightColumn;
    }

    public void setLeftItemWidth(float leftItemWidth) {
        this.leftItemWidth = leftItemWidth;
    }

    public float getLeftItemWidth() {
        return leftItemWidth;
    }

    public void setLeftItemHeight(float leftItemHeight) {
        this.leftItemHeight = leftItemHeight;
    }

    public float getLeftItemHeight() {
        return leftItemHeight;
    }

    public void setRightItemWidth(float rightItemWidth) {
        this.rightItemWidth = rightItemWidth;
    }

    public float getRightItemWidth() {
        return rightItemWidth;
    }

    public void setRightItemHeight(float rightItemHeight) {
        this.rightItemHeight = rightItemHeight;
    }

    public float getRightItemHeight() {
        return rightItemHeight;
    }

    /**
     * Splits screenWidth by integer weights. No weight or a single weight returns the whole
     * truncated width. Every slot except the last gets the truncated unit width times its weight,
     * and the last slot takes the remainder, so the parts add up to (int) screenWidth. For
     * example, 1000 with weights 1, 2, 3 gives a unit of 166.67 and parts of 166, 332 and 502.
     */
    public static int[] getWeightWidth(float screenWidth, int... weight) {
        int counts = weight.length;
        if (counts == 0 || counts == 1) {
            return new int[]{(int) screenWidth};
        }
        int[] allWidth = new int[counts];
        int allCounts = 0;
        for (int i = 0; i < counts; i++) {
            allCounts += weight[i];
        }
        float initialWidth = screenWidth / (allCounts);
        float alreadyCounts = 0;
        for (int i = 0; i < counts - 1; i++) {
            allWidth[i] = ((int) (initialWidth)) * weight[i];
            alreadyCounts += allWidth[i];
        }
        allWidth[counts - 1] = (int) (screenWidth - alreadyCounts);
        return allWidth;
    }

    /**
     * Reads the dimension through the application instance rather than the activity passed in.
     * getDimensionPixelSize converts it to a whole pixel count.
     */
    private int getDimen(int dimenId) {
        return CaiboApp.getInstance().getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * Returns {0, 0} when DisplayUtils.isFeatureDisabled() is true. Otherwise it fills the array
     * from getLocationInWindow, so the coordinates are relative to the window rather than the
     * screen.
     */
    public static int[] getLocationOnScreen(View v){
        int[] loc = new int[2];
        if(DisplayUtils.isFeatureDisabled()){
            return loc;
        }else{
            v.getLocationInWindow(loc);
        }

        return loc;
    }

    /**
     * Changes the view's existing LayoutParams object in place, so the view must already have
     * layout params. It calls neither setLayoutParams nor requestLayout, so the new size applies
     * at the view's next layout pass.
     */
    public void setViewLayoutParam(View v, int width, int height) {
        v.getLayoutParams().width = width;
        v.getLayoutParams().height = height;
    }
}
