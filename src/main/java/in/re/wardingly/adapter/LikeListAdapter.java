/*
 * Lists the users who liked something, one row per CommentModel, and lets a tap on a row's name or
 * photo open that user's profile. addAll replaces the adapter's own list and refreshes all rows.
 * Binding fills the full name, loads the profile image with Glide, then attaches two click
 * handlers that compare the row's user id with the registered user's id from preferences. A tap on
 * another user's row starts ContactProfileReviewActivity with the user id, mobile number and three
 * false flags; a tap on the user's own row disables that view instead.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.activity.ContactProfileReviewActivity;
import in.re.wardingly.databinding.RowLikeListLayoutBinding;
import in.re.wardingly.model.CommentModel;
import in.re.wardingly.utiliy.PreferenceUtils;

import java.util.ArrayList;

public class LikeListAdapter extends RecyclerView.Adapter<LikeListAdapter.MyViewHolder> {


  private final Context context;
  private final ArrayList<CommentModel> commentModels = new ArrayList<>();

  public LikeListAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RowLikeListLayoutBinding DataBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.getContext()),
      R.layout.row_like_list_layout,
      parent,
      false
    );
    return new MyViewHolder(DataBinding);
  }

  @Override
  public void onBindViewHolder(LikeListAdapter.MyViewHolder holder, int position) {
    CommentModel model = commentModels.get(position);
    // bind only runs pending data-binding updates on the row; the list it is given is not read.
    holder.bind(commentModels);

    // First and last names are joined by one space, so first name A and last name B show as "A B".
    holder.rowLikeListLayoutBinding.likeuserName.setText(model.getUser_data().getFirst_name() + " " + model.getUser_data().getLast_name());
    Glide.with(context).load(model.getUser_data().getProfile()).into(holder.rowLikeListLayoutBinding.likeUserImage);
    // Both views are enabled again on every bind because a recycled row may have been disabled by
    // an earlier tap on the user's own row.
    holder.rowLikeListLayoutBinding.likeUserImage.setEnabled(true);
    holder.rowLikeListLayoutBinding.likeuserName.setEnabled(true);

    holder.rowLikeListLayoutBinding.likeUserImage.setOnClickListener(v -> {

      // On the user's own row the image is disabled, so later taps on it do nothing and no profile
      // screen opens for the current user.
      if (PreferenceUtils.getRegisterUser(context).getId() == model.getUser_id()) {
        holder.rowLikeListLayoutBinding.likeUserImage.setEnabled(false);
      } else {

        Intent intent = new Intent(context, ContactProfileReviewActivity.class);
        // Every extra is sent as a string; appending an empty string turns the id and mobile into
        // text, e.g. id 42 becomes "42".
        intent.putExtra("userId", model.getUser_id() + "");
        intent.putExtra("mobileNo", model.getUser_data().getMobile() + "");
        intent.putExtra("fromSplash", "false");
        intent.putExtra("fromNotificationRating", "false");
        intent.putExtra("fromNotificationCongartulation", "false");
        context.startActivity(intent);

      }
    });

    // Same check and launch as the image handler, so a tap on the name acts like a tap on the
    // photo.
    holder.rowLikeListLayoutBinding.likeuserName.setOnClickListener(v -> {

      if (PreferenceUtils.getRegisterUser(context).getId() == model.getUser_id()) {
        holder.rowLikeListLayoutBinding.likeuserName.setEnabled(false);
      } else {

        Intent intent = new Intent(context, ContactProfileReviewActivity.class);
        intent.putExtra("userId", model.getUser_id() + "");
        intent.putExtra("mobileNo", model.getUser_data().getMobile() + "");
        intent.putExtra("fromSplash", "false");
        intent.putExtra("fromNotificationRating", "false");
        intent.putExtra("fromNotificationCongartulation", "false");
        context.startActivity(intent);

      }
    });

  }

  public void addAll(ArrayList<CommentModel> data) {
    // Clear then add, so the rows become exactly the new data.
    commentModels.clear();
    commentModels.addAll(data);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return commentModels.size();
  }

  public static class MyViewHolder extends RecyclerView.ViewHolder {

    private final RowLikeListLayoutBinding rowLikeListLayoutBinding;


    public MyViewHolder(RowLikeListLayoutBinding rowLikeListLayoutBinding) {
      super(rowLikeListLayoutBinding.getRoot());
      this.rowLikeListLayoutBinding = rowLikeListLayoutBinding;
    }

    public void bind(Object obj) {
      rowLikeListLayoutBinding.executePendingBindings();
    }
  }
}
