/*
 * Shows a full-screen dialog with a transparent background that lists newbie red packets, plus one
 * button that opens ExpertCouponActivity and one that closes it. show2 builds and shows the
 * dialog. On first show, onCreate inflates the data-binding layout, stretches the window, runs
 * initViews and posts a ContentRecord to EventBus, and every dismissal posts an EmptyModelEvent.
 * The inner RedPacketAdapter turns each bean's amount, usage limit and validity dates into one
 * row, using the dialog's shared spanHelper.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.DialogActivityNewbieRedPacketBinding;
import com.sylevo.caibo.databinding.ItemRedPacketHasRecieveBinding;
import com.sylevo.cp365.caibodata.NewbieListData;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.event.ContentRecord;
import event.EmptyModelEvent;
import app.common.text.StyledTextParser;
import app.util2.DisplayUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewbieRedPacketDialog extends Dialog {

    private DialogActivityNewbieRedPacketBinding binding;

    private Context context;

    private RedPacketAdapter adapter;

    private StyledTextParser spanHelper = new StyledTextParser();

    /**
     * The adapter gets this same list reference, and its item count is the list's size.
     */
    private List<NewbieListData.DataBean> beans;

    public NewbieRedPacketDialog(@NonNull Context context, List<NewbieListData.DataBean> beans) {
        super(context);
        this.beans = beans;
        this.context = context;
    }

    /**
     * Reads binding, so it must run after onCreate has inflated the layout; called any earlier,
     * binding would still be null.
     */
    private void initViews() {
        adapter = new RedPacketAdapter(context, beans);
        binding.tvTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/newbie_font.ttf"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.btnLook.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEvent("new_red_package_dialog_look");
            // Calling dismiss before starting the activity also posts the EmptyModelEvent from the
            // overridden dismiss.
            dismiss();

            context.startActivity(ExpertCouponActivity.getIntent(context));

        });
        binding.btnClose.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEvent("new_red_package_dialog_close");
            dismiss();
        });
    }

    /**
     * Only builds and shows the dialog; all view setup waits for onCreate, which Dialog runs on
     * the first show.
     */
    public static void show2(Context context, List<NewbieListData.DataBean> beans) {

        NewbieRedPacketDialog dialog = new NewbieRedPacketDialog(context, beans);
        dialog.show();


    }

    /**
     * Back press and outside touch end here too through Dialog.cancel(), so every close path hands
     * an EmptyModelEvent to EventBus.post after the window is removed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().post(new EmptyModelEvent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_activity_newbie_red_packet, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        // The transparent background and zero decor padding, together with MATCH_PARENT width and
        // height, let the inflated layout cover the whole window.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        initViews();
        EventBus.getDefault().post(new ContentRecord(8));

    }

    class RedPacketAdapter extends DataBoundAdapter<ItemRedPacketHasRecieveBinding> {

        public RedPacketAdapter(Context context, List<NewbieListData.DataBean> beans) {
            super(R.layout.item_red_packet_has_recieve);
            this.beans = beans;
            this.context = context;
        }

        private List<NewbieListData.DataBean> beans;

        private Context context;

        @Override
        protected void bindItem(DataBoundViewHolder<ItemRedPacketHasRecieveBinding> holder, int position) {

            NewbieListData.DataBean bean = beans.get(position);

            holder.binding.tvAmount.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/newbie_font.ttf"));

            // The exact free-red-packet label is split over two lines with no currency sign; any
            // other amount is treated as a number that may carry a fullwidth yen sign.
            if (bean.getAmount().equals("免费红包")) {

                holder.binding.tvAmount.setText("免费\n红包");

            } else {

                // Builds markup with a yen sign at size 10 on its own line, above the amount at
                // size 20, both in #F9341D; for an amount of ￥5 the second part is just 5.
                CharSequence builder = spanHelper.parse(spanHelper
                        .wrapSized("#F9341D", DisplayUtils.fontSizeToPx(10), "\u00A5\n")
                        + spanHelper
                        .wrapSized("#F9341D", DisplayUtils.fontSizeToPx(20), bean.getAmount().replace("￥", "")));
                holder.binding.tvAmount.setText(builder);

            }

            // When the bean's text is the no-restriction label, the limit line shows a label
            // chosen by type instead: "0" gives the match-plan-only text, and any other type gives
            // the number-plan-only text.
            if(bean.getText().equals("无限制")){

                holder.binding.tvLimit.setText(bean.getType().equals("0")?"仅限赛事方案":"仅限数字方案");

            }else{

                holder.binding.tvLimit.setText(bean.getText());
            }

            // Shows the begin and end values joined by the Chinese word for "to", with no other
            // formatting.
            holder.binding.tvValidDate.setText(bean.getBegin() + "至" + bean.getEnd());

        }

        @Override
        public int getItemCount() {
            return beans.size();
        }
    }
}
