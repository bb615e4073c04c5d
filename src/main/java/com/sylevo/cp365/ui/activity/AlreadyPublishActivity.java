/*
 * Shows the expert's published items in a ViewPager2 whose pages depend on the logged-in account's
 * experts code string. When that string is non-empty there are two pages, PlanPublishFragment and
 * AlreadyReleasedMagicFragment, each behind its own tab header. When it is empty only the magic
 * page exists, the tab headers and the select-plan button are hidden, and a plain title is shown
 * instead. Swiping is off, so page changes come only from the tab clicks, which also restyle the
 * headers. The select-plan button opens PopSelectPlanView, seeded from selectedPlans for the plan
 * page's current position, and PlanSelectHandler writes the new choice back into selectedPlans.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sylevo.cp365.dialog.PopSelectPlanView;
import com.sylevo.cp365.ui.fragment.PlanPublishFragment;
import com.valrovo.expert.R;
import com.valrovo.expert.data.MonthProfitDetail;
import com.valrovo.expert.databinding.ActivityAlreadyPublishBinding;
import com.valrovo.expert.provider.AccountCache;
import com.valrovo.expert.ui.fragment.AlreadyReleasedMagicFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import statusbar.StatusBarUtil;

public class AlreadyPublishActivity extends BaseActivity {
	/**
	 * Returns "" when the user is not logged in. Any exception thrown while reading the account is
	 * swallowed and also leaves "". Callers treat an empty result as "no plan page".
	 */
	public String getExpertsCodes() {
		String codes = "";
		try {
			if (isLogin()) {
				codes = AccountCache.getInstance(this).getAccount().expertsCodeArray;
			}
		} catch (Exception e){
		}
		return codes;
	}

	ActivityAlreadyPublishBinding binding;
	private ArrayList<MonthProfitDetail.ResultEntity.DataEntity> dataList = new ArrayList<>();
	/**
	 * Holds seven codes, indexed by planFragment.getCurrentPosition() in PlanSelectHandler, so
	 * that position must stay between 0 and 6.
	 */
	String[] typeCodes = new String[]{"-201"
			, "204", "201", "210", "202", "205", "208"};

	/**
	 * Set to 0 for the plan page and 1 for the magic page, by the tab clicks and by a launch tab
	 * of "1".
	 */
	private int selectedTab = 0;

	/**
	 * Puts an empty bundle, so onCreate keeps the "-1" default tab and opens on the first page.
	 * NEW_TASK lets a non-Activity context start the screen.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, AlreadyPublishActivity.class);
		Bundle bundle = new Bundle();
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * A tab of "1" opens the magic page, but only when the account has experts codes. Any other
	 * value stays on the first page.
	 */
	public static void start(Context context, String tab) {
		Intent intent = new Intent(context, AlreadyPublishActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("type", tab);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	PlanPublishFragment planFragment = null;

	/**
	 * Pair of values picked in the popup, passed on as status and type by PlanSelectHandler.
	 */
	public static class SelectedPlan {
		private String firstValue;
		private String secondValue;

		public SelectedPlan(String firstValue, String secondValue) {
			this.firstValue = firstValue;
			this.secondValue = secondValue;
		}

		public String getFirstValue() {
			return firstValue;
		}

		public String getSecondValue() {
			return secondValue;
		}
	}

	/**
	 * Keyed by the plan page position as a string, for example "2". Each position remembers its
	 * own popup selection.
	 */
	HashMap<String, AlreadyPublishActivity.SelectedPlan> selectedPlans = new HashMap<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setColor(
				this,
				Color.parseColor("#FFFFFF"), true);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_already_publish);
		// If extras exist without "type", getString yields null. The later "1".equals check still
		// handles that safely.
		String tab = "-1";
		if (getIntent() != null && getIntent().getExtras() != null) {
			tab = getIntent().getExtras().getString("type");
		}

		ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
		if (!TextUtils.isEmpty(getExpertsCodes())) {
			planFragment = PlanPublishFragment.createInstance();
			// After recreation the FragmentManager may already hold a restored
			// PlanPublishFragment. Reusing it keeps planFragment pointing at the attached instance
			// whose getCurrentPosition() is read by the popup and PlanSelectHandler.
			for (Fragment restored : getSupportFragmentManager().getFragments()) {
				if (restored instanceof PlanPublishFragment) {
					planFragment = (PlanPublishFragment) restored;
				}
			}
			fragmentArrayList.add(planFragment);
			fragmentArrayList.add(AlreadyReleasedMagicFragment.newInstance());
		} else {
			binding.tvPlanTab.setVisibility(View.GONE);
			binding.planIndicator.setVisibility(View.GONE);
			binding.tvMagicTab.setVisibility(View.GONE);
			binding.titleView.setVisibility(View.VISIBLE);
			binding.selectPlan.setVisibility(View.GONE);
			fragmentArrayList.add(AlreadyReleasedMagicFragment.newInstance());
		}
		binding.viewPager.setAdapter(new SalesVolumePagerAdapter(
				getSupportFragmentManager(),
				getLifecycle(),
				fragmentArrayList
		));

		// With swiping off, the page shown always matches the tab styling and the select-plan
		// visibility set by the click handlers below.
		binding.viewPager.setUserInputEnabled(false);
		binding.ivBack.setOnClickListener(v -> finish());

		// The codes check is needed because page 1 exists only in the two-page setup.
		if(!TextUtils.isEmpty(getExpertsCodes()) && "1".equals(tab)){
			selectedTab = 1;
			binding.tvPlanTab.setTextColor(0xff999999);
			binding.tvPlanTab.setTypeface(Typeface.DEFAULT);
			binding.planIndicator.setVisibility(View.INVISIBLE);

			binding.tvMagicTab.setTextColor(0xff333333);
			binding.tvMagicTab.setTypeface(Typeface.DEFAULT_BOLD);
			binding.magicIndicator.setVisibility(View.VISIBLE);
			binding.selectPlan.setVisibility(View.GONE);
			binding.viewPager.setCurrentItem(1);
		}

		binding.tvPlanTab.setOnClickListener(v -> {
			selectedTab = 0;
			binding.tvPlanTab.setTextColor(0xff333333);
			binding.tvPlanTab.setTypeface(Typeface.DEFAULT_BOLD);
			binding.planIndicator.setVisibility(View.VISIBLE);

			binding.tvMagicTab.setTextColor(0xff999999);
			binding.tvMagicTab.setTypeface(Typeface.DEFAULT);
			binding.magicIndicator.setVisibility(View.INVISIBLE);

			binding.selectPlan.setVisibility(View.VISIBLE);

			binding.viewPager.setCurrentItem(0);
		});
		binding.tvMagicTab.setOnClickListener(v -> {
			selectedTab = 1;
			binding.tvPlanTab.setTextColor(0xff999999);
			binding.tvPlanTab.setTypeface(Typeface.DEFAULT);
			binding.planIndicator.setVisibility(View.INVISIBLE);

			binding.tvMagicTab.setTextColor(0xff333333);
			binding.tvMagicTab.setTypeface(Typeface.DEFAULT_BOLD);
			binding.magicIndicator.setVisibility(View.VISIBLE);

			binding.selectPlan.setVisibility(View.GONE);

			binding.viewPager.setCurrentItem(1);
		});

		binding.selectPlan.setOnClickListener(v -> {
			if (planFragment != null) {
				// With no stored choice for this position, the popup opens with "0" and "0".
				SelectedPlan selectedPlan = selectedPlans.get(String.valueOf(planFragment.getCurrentPosition()));
				String firstValue = "0";
				String secondValue = "0";
				if (selectedPlan != null) {
					firstValue = selectedPlan.getFirstValue();
					secondValue = selectedPlan.getSecondValue();
				}
				PopSelectPlanView view = new PopSelectPlanView(this, firstValue, secondValue);
				view.setOnClickInterface(new PlanSelectHandler(AlreadyPublishActivity.this));
				popup.PopupBuilder.with(this)
						.setContent(view)
						.show("plan_select");
			}
		});
	}

	/**
	 * Returns the pre-built fragment instances by index, so the page count is the list size: 1 or
	 * 2 here.
	 */
	public static class SalesVolumePagerAdapter extends FragmentStateAdapter {
		private final List<Fragment> fragments;

		public SalesVolumePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
			super(fragmentManager, lifecycle);
			this.fragments = fragments;
		}

		@NonNull
		@Override
		public Fragment createFragment(int position) {
			return fragments.get(position);
		}

		@Override
		public int getItemCount() {
			return fragments.size();
		}

	}
}
