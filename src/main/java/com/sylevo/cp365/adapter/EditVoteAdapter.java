/*
 * Binds editable vote options into rows. Each edit is written straight back into the shared
 * VoteEditBean list, and the activity is asked to recheck its submit state. Deletion is handed to
 * a listener that receives the row position.
 */
package com.sylevo.cp365.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemVoteEditBinding;
import com.sylevo.cp365.caibodata.VoteEditBean;
import com.sylevo.cp365.ui.activity.VoteEditActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

import app.common.ToastUtil2;

public class EditVoteAdapter extends DataBoundAdapter<ItemVoteEditBinding> {

    public VoteEditActivity activity;
    OnDeleteListener deleteListener;
    private List<VoteEditBean> voteItems;

    public EditVoteAdapter(VoteEditActivity activity, List<VoteEditBean> voteItems) {
        super(R.layout.item_vote_edit);
        this.activity = activity;
        this.voteItems = voteItems;
    }


    @Override

    protected void bindItem(DataBoundViewHolder<ItemVoteEditBinding> holder, int position) {
        // Holders are kept out of recycling, so a row view is not reused for another position
        // while it still carries the watcher added below.
        holder.setIsRecyclable(false);
        holder.binding.contentEt.setText(voteItems.get(position).getContent());
        // deleteListener must be set before any tap. The position passed to it is the one captured
        // at bind time.
        holder.binding.deleteIv.setOnClickListener(v -> deleteListener.onDelete(position));
        holder.binding.contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 20 or more characters, a toast shows on each further edit, but the text is
                // still saved; its length is not cut here.
                if (s.toString().length() >= 20){
                    ToastUtil2.showToastText(activity,"最多20个字");
                }
                // Writes into the backing list at the bound position, so the list reflects what
                // the user typed before the submit check runs.
                voteItems.get(position).setContent(s.toString());
                activity.updateSubmitState();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return voteItems == null || voteItems.isEmpty() ? 0 : voteItems.size();
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
