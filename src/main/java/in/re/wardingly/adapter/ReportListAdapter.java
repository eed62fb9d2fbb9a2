/*
 * Shows report types as tappable text rows in a RecyclerView. A caller fills it through addAll,
 * which replaces the whole list and redraws every row. Each row's text is the item's report type,
 * and a tap hands that item back to the OnReportClickListener given at construction.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.re.wardingly.R;
import in.re.wardingly.model.ReportListModel;

import java.util.ArrayList;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.MyViewHolder> {
    public static final String TAG = "reportListAdapter:";
    private final ArrayList<ReportListModel> reportListModelArrayList = new ArrayList<ReportListModel>();
    private  final Context context;
    private  final OnReportClickListener onReportClickListener;
    public ReportListAdapter(Context context, OnReportClickListener onReportClickListener) {
        this.context=context;
        this.onReportClickListener=onReportClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so that RecyclerView, not the inflater, adds
        // it to parent. Parent is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_report_list_layout,parent,false);
       return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ReportListModel reportListModel=reportListModelArrayList.get(position);
        holder.reportText.setText(reportListModel.getReport_type());
        // The listener sits on the text view, not the whole row, so only taps on the text are
        // reported. The lambda captures the item from this bind.
        holder.reportText.setOnClickListener(view -> onReportClickListener.onReportClick(reportListModel));
    }

    public void addAll(ArrayList<ReportListModel> arrayList){
        // Clearing first makes this a full replacement rather than an append, and an empty list
        // leaves zero rows.
        reportListModelArrayList.clear();
        reportListModelArrayList.addAll(arrayList);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return reportListModelArrayList.size();
    }
    public interface OnReportClickListener{
        void onReportClick(ReportListModel reportListModel);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView reportText;
        public MyViewHolder(View itemView) {
            super(itemView);
            reportText=(TextView) itemView.findViewById(R.id.report_text);
        }
    }
}
