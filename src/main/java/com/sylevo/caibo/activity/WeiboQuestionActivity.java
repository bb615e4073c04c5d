/*
 * Shows a list of questions fetched through CaiboService, with the kind of list picked by the
 * "questionType" intent extra. onCreate reads that type first, because the title and the request
 * both branch on it. It then builds the list and sends the request. A reply tagged 72 stores the
 * list on both the activity and the adapter, then refreshes the view. Tapping a row that has a
 * weiboid opens BlogDetailsActivity with the extra "auto" set to 1.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.WeiboQuestion;
import com.sylevo.caibo.service.CaiboService;
import app.image.ImageLoader;

import java.util.List;

//问题列表
public class WeiboQuestionActivity extends BaseActivity {

	WeiboQuestionAdapter adapter;
	LayoutInflater inflater;
	List<WeiboQuestion> questions = null;
	
	private ListView listView;
	private List<WeiboQuestion> questionList;
	private int questionType = 1;
	
	public final byte requestCode = 0x17;
	
	private void setupTitle() {
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);

		setTitleRightButton("首页", homeClickListener);
		
		// Only 0 and 1 set a title; any other type leaves the title unchanged.
		if (questionType==0) {
			setTitle("近期问题");
		} else if (questionType==1) {
			setTitle("经典问题");
		}
	}
	
	private void setupList() {
		listView = ((ListView) findViewById(R.id.weobo_question_list));

		adapter = new WeiboQuestionAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				// Each link of the chain is checked, so a row whose question or weiboid is null
				// does nothing when tapped.
				if (getQuestions()!=null && getQuestions().get(position)!=null && getQuestions().get(position).getWeiboid()!=null) {
					String weiboid = getQuestions().get(position).getWeiboid();
					Intent intent= BlogDetailsActivity.buildTopicIntent(WeiboQuestionActivity.this, weiboid, 2, -1);
					intent.putExtra("auto", 1);
					startActivity(intent);
				}
			}
		});
	}
	
	//载入问题列表
	private void loadQuestions() {
		// A type other than 0 or 1 sends no request, so the list stays empty.
		if (questionType==0) {
			CaiboService.getInstance().requestWeiboQuestions(0, getHandler());
		} else if (questionType==1) {
			CaiboService.getInstance().requestWeiboQuestions(1, getHandler());
		}
	}

	@Override
	public void ResponseSuccess(int _what, Message msg) {

		switch (_what) {
			// Only the reply tagged 72 is handled. The list goes to both the activity and the
			// adapter, so the click handler reads the same items the rows show.
			case 72:
				setQuestions((List<WeiboQuestion>) msg.obj);
				adapter.setQuestions((List<WeiboQuestion>) msg.obj);
				adapter.notifyDataSetChanged();
				break;
		}
	}

	@Override
	public void ResponseError(int _what, Message msg, boolean unknowException) {

	}

	@Override
	public void NeedResend(int _what, Message msg) {

	}

	/**
	 * 读取本activity数据
	 */
	public void readQuestionType() {
		// Falls back to 1 when the extra is missing.
		questionType = getIntent().getIntExtra("questionType", 1);
	}
	
	public void setQuestions(List<WeiboQuestion> questionList) {
		this.questionList = questionList;
	}

	public List<WeiboQuestion> getQuestions() {
		return questionList;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setupTitle and loadQuestions, since both read questionType.
		readQuestionType();
		setContentView(R.layout.weiboquestion);

		setupTitle();

		setupList();

		loadQuestions();
	}

	class WeiboQuestionAdapter extends BaseAdapter {

		private List<WeiboQuestion> questions;

		public List<WeiboQuestion> getQuestions() {
			return questions;
		}

		public void setQuestions(List<WeiboQuestion> questions) {
			this.questions = questions;
		}

		@Override
		public int getCount() {
			// A null or empty list counts as 0 rows.
			return questions == null ? 0 : (questions.size() > 0 ? questions.size() : 0);
		}

		@Override
		public Object getItem(int position) {
			// Returns null when the list is null or empty.
			return questions == null ? null : (questions.size() > 0 ? questions.get(position) : null);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			inflater = LayoutInflater.from(context);
			// An empty question is the fallback when there is no list, so the binding below always
			// has an object to read.
			WeiboQuestion question = new WeiboQuestion();

			if (questions != null && questions.size() > 0) {
				question = getQuestions().get(position);
			}
			WeiboQuestionViewHolder holder;
			// New rows are inflated and their views cached in a holder tag; recycled rows reuse
			// that holder instead of looking the views up again.
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.weibo_question_item,
						null);
				holder = new WeiboQuestionViewHolder();
				holder.nameView = (TextView) convertView
						.findViewById(R.id.weibo_question_item_tv1);
				holder.bodyView = (TextView) convertView
						.findViewById(R.id.weibo_question_item_tv2);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.weibo_question_item_img);

				convertView.setTag(holder);
			} else {
				holder = (WeiboQuestionViewHolder) convertView.getTag();
			}
			holder.nameView.setText(question.getName());
			holder.bodyView.setText(question.getBody());

            ImageLoader.loadImage(WeiboQuestionActivity.this, question.getImgUrl(), holder.imageView, -1, -1, new BitmapTransformation[0]);

			return convertView;
		}

	}

	class WeiboQuestionViewHolder {
		TextView nameView;
		TextView bodyView;
		ImageView imageView;
	}

}
