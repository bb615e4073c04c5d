/*
 * Lets the user pick one of three models, shown as on/off icons, and save the choice. The current
 * code is read at create and kept both as originalModel and as the working selectedModel. Tapping
 * a row changes only selectedModel and the icons. Saving writes the choice to settings, uploads it
 * when logged in, then finishes. finish is overridden so that any exit, saved or not, reopens the
 * home tab, and clears the task when the model read back differs from originalModel.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.databinding.ActivityChangeModelBinding;
import com.valrovo.expert.R;
import com.valrovo.expert.data.UserClassModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import app.common.UrlConfig;
import app.util2.SettingsPrefs;
import app.common.ExpertHelper;

public class ChangeModelActivity extends BaseActivity {
    private ActivityChangeModelBinding binding;

    private String selectedModel;
    private String originalModel;

    private void refreshModelSelection() {
        // Codes "000", "001" and "002" each light one icon. Any other value, including null,
        // leaves all three off.
        selectedModel = ExpertHelper.getInstance().getSessionToken();
        resetModelIcons();
        if ("000".equals(selectedModel)) {
            binding.selectModelAllIv.setImageResource(R.drawable.icon_model_change_on);
        } else if ("001".equals(selectedModel)) {
            binding.selectModelBettingIv.setImageResource(R.drawable.icon_model_change_on);
        } else if ("002".equals(selectedModel)) {
            binding.selectModelNumberIv.setImageResource(R.drawable.icon_model_change_on);
        }
    }

    private void uploadUserModel() {
        // Sends the choice in the background. Success has no visible effect, and failures are
        // shown as a toast.
        ExpertApiClient.getInstance().saveUserClassCodeRel(getUserName(), selectedModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserClassModel>() {
                    @Override
                    public void accept(UserClassModel data) throws Exception {

                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * Turns all three icons off so the caller can then turn exactly one on.
     */
    private void resetModelIcons() {
        binding.selectModelBettingIv.setImageResource(R.drawable.icon_model_change_off);
        binding.selectModelNumberIv.setImageResource(R.drawable.icon_model_change_off);
        binding.selectModelAllIv.setImageResource(R.drawable.icon_model_change_off);
    }

    @Override
    public void finish() {
        // UrlConfig.userModel is refreshed from ExpertHelper before it is compared with the value
        // read at create. Unequal values restart the home tab in a fresh task, and equal ones
        // simply start it.
        UrlConfig.userModel = ExpertHelper.getInstance().getUserModel(this);
        Intent i = BallHomeTabActivity.getStartIntent(this);
        if (!UrlConfig.userModel.equals(originalModel)) {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(i);
        // super.finish runs only after the home tab has been started.
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChangeModelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        originalModel = ExpertHelper.getInstance().getSessionToken();

        refreshModelSelection();

        binding.modelBettingView.setOnClickListener(v -> {
            resetModelIcons();
            selectedModel = "001";
            binding.selectModelBettingIv.setImageResource(R.drawable.icon_model_change_on);

            logEvent("change_model_betting");

        });

        binding.modelNumberView.setOnClickListener(v -> {
            resetModelIcons();
            selectedModel = "002";
            binding.selectModelNumberIv.setImageResource(R.drawable.icon_model_change_on);

            logEvent("change_model_number");

        });

        binding.modelAllView.setOnClickListener(v -> {
            resetModelIcons();
            selectedModel = "000";
            binding.selectModelAllIv.setImageResource(R.drawable.icon_model_change_on);

            logEvent("change_model_all");

        });

        binding.modelSaveTv.setOnClickListener(v -> {
            // The setting is written first, before the optional upload and the finish call.
            SettingsPrefs.putString(v.getContext(), "user_model", selectedModel);

            if (isLogin()) {
                uploadUserModel();
            }

            // Calls the overridden finish, which returns to the home tab.
            finish();
        });
    }
}
