/*
 * Loads profile filter options through PublicProfileViewModel into a vertical list of checkboxes
 * in a bottom sheet and, on confirm, reports the checked option to the host activity. setupDialog
 * wires the views and starts the request, and the observer fills the list when the reply arrives.
 * The adapter changes the checked flag on the same PublicProfile objects the fragment holds in
 * filtersList, which is how the confirm handler sees the user's choice.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.re.wardingly.R;
import in.re.wardingly.fragment.FilterListener;
import in.re.wardingly.model.PublicProfile;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.PublicProfileViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

import java.util.ArrayList;

public class ProfilesFiltersBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Null until the first successful response; the confirm button does nothing while it is null.
     */
    private ArrayList<PublicProfile> filtersList;
    private RecyclerView filtersRecyclerView;
    private LoadingProgressDialog mWaitingDialog;
    private FiltersAdapter filtersAdapter;
    private PublicProfileViewModel viewModel;


    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(),R.layout.fragment_profiles_filters_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        mWaitingDialog = new LoadingProgressDialog(getContext());
        filtersRecyclerView = contentView.findViewById(R.id.filtersRecyclerView);
        CustomFontButton confirmBtn = contentView.findViewById(R.id.confirm_button);
        // Each checked option is sent as its id and value to the host activity, which must
        // implement FilterListener; the sheet closes only once the list has loaded.
        confirmBtn.setOnClickListener(v-> {
            if ((filtersList != null)) {
                for (int i = 0; i < filtersList.size(); i++) {
                    if (filtersList.get(i).get_checked()) {
                        String id=filtersList.get(i).getId();
                        ((FilterListener)getActivity()).onClick(filtersList.get(i).getId(),filtersList.get(i).getValue());
                    }
                }
                dismiss();
            }
        });
        // viewModel is created in subscribe and used by getFilters, so this order has to stay.
        subscribe();
        getFilters();
    }
    public void getFilters() {
        mWaitingDialog.show();
        viewModel.getFilters();
    }

    private void subscribe() {
        viewModel = new ViewModelProvider(this).get(PublicProfileViewModel.class);
        // Observer bound to this fragment; the waiting dialog is dismissed in every branch, and
        // only status code 200 fills the list.
        viewModel.getFiltersListModelLiveData().observe(this, response -> {
            if (response != null) {
                if (response.getStatus_code() == 200) {
                    filtersList = response.getData();
                    filtersAdapter = new FiltersAdapter(filtersList);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
                    filtersRecyclerView.setLayoutManager(mLayoutManager);
                    filtersRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    filtersRecyclerView.setAdapter(filtersAdapter);
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();

                mWaitingDialog.dismiss();

            }
        });
    }
    /**
     * Static, so it works only with the list handed to its constructor.
     */
    public static class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.MyViewHolder> {

        private final ArrayList<PublicProfile> filtersList;

        class MyViewHolder extends RecyclerView.ViewHolder {
            CustomFontTextView text;
            CheckBox checkbox;

            MyViewHolder(View view) {
                super(view);
                text = view.findViewById(R.id.text);
                checkbox = view.findViewById(R.id.checkbox);
            }
        }


        public FiltersAdapter(ArrayList<PublicProfile> filtersList) {
            this.filtersList = filtersList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.filter_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final PublicProfile filtersModel = filtersList.get(position);

            // The option named "All" shows as is; any other shows its value, for example a value
            // of 4 reads "Above 4".
            if (filtersModel.getName().contentEquals("All")) {
                holder.text.setText("All");
            }else{
                holder.text.setText("Above "+filtersModel.getValue());
            }
            // Restoring the checked state before the click listener is attached does not fire that
            // listener, since setChecked raises no click.
            holder.checkbox.setChecked(filtersModel.get_checked());
            // Single choice: the tapped item takes the box's new state and every other item is
            // unchecked, so at most the tapped one stays checked, and unticking it leaves none.
            holder.checkbox.setOnClickListener(v -> {

                filtersList.get(position).set_checked(((CheckBox) v).isChecked());

                for (int i = 0; i < filtersList.size(); i++) {
                    if (i!=position){
                        filtersList.get(i).set_checked(false);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return filtersList.size();
        }
    }
}
