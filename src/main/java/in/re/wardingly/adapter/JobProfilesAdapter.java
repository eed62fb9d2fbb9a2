/*
 * Backs a RecyclerView of job cards from a list of JobsModel entries. The constructor keeps the
 * caller's list, addAll replaces its contents and refreshes every row, and the item count follows
 * that list's size. Each row is inflated from the job_cardview layout, and its ViewHolder looks up
 * the card's text views and referral button once, so a recycled row can reuse them.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.re.wardingly.R;
import in.re.wardingly.model.JobsModel;
import in.re.wardingly.views.CustomFontButton;

import java.util.ArrayList;

public class JobProfilesAdapter extends RecyclerView.Adapter {


  private ArrayList<JobsModel> jobsModelArrayList=new ArrayList<>();
  private final Context mContext;

  private final int lastClickedPosition=-1;


  public JobProfilesAdapter(Context mContext, ArrayList<JobsModel> jobsModelArrayList) {
    this.mContext = mContext;
    // The list is stored by reference, not copied, so addAll clears and refills the same list the
    // caller passed in, and the caller's later changes to it show here after a notify.
    this.jobsModelArrayList=jobsModelArrayList;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // Passing the parent with attachToRoot false keeps the layout's size parameters while leaving
    // the RecyclerView to attach the view itself.
    View view= LayoutInflater.from(mContext).inflate(R.layout.job_cardview,parent,false);
    return new ViewHolder(view);


  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    JobProfilesAdapter.ViewHolder holder2=(JobProfilesAdapter.ViewHolder) holder;


  }

  @Override
  public int getItemCount() {
    return jobsModelArrayList.size();
  }


  public void addAll(ArrayList<JobsModel> data) {
    // Clearing first makes the rows exactly the new data, so an empty list leaves zero rows.
    jobsModelArrayList.clear();
    jobsModelArrayList.addAll(data);
    notifyDataSetChanged();
  }




  public static class ViewHolder extends RecyclerView.ViewHolder{

    TextView tv_designation,tv_company,tv_experience,tv_location,tv_employmentType,tv_package;
    TextView refer_amnt;
    CustomFontButton refer_friends_btn;

    /**
     * Each card view is looked up once when the holder is created; a view missing from the layout
     * leaves its field null.
     */
    public ViewHolder(@NonNull View itemView) {
      super(itemView);


      tv_designation=itemView.findViewById(R.id.tv_designation);
      tv_company=itemView.findViewById(R.id.tv_company);
      tv_experience=itemView.findViewById(R.id.tv_experience);
      tv_location=itemView.findViewById(R.id.tv_location);
      tv_employmentType=itemView.findViewById(R.id.tv_employmentType);
      tv_package=itemView.findViewById(R.id.tv_package);
      refer_amnt=itemView.findViewById(R.id.refer_amnt);
      refer_friends_btn=itemView.findViewById(R.id.refer_friends_btn);



    }
  }
}
