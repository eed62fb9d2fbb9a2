/*
 * Binds a list of vouchers into redemption cards for a RecyclerView, showing each voucher's coin
 * cost and its value with a rupee sign. A coin balance fixed at construction decides for each row
 * whether the redeem button or the not-redeem button is shown. A redeem tap hands the voucher's
 * coins, id and value to the listener.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.re.wardingly.R;
import in.re.wardingly.model.VouchersModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

import java.util.List;

public class VouchersAdapter  extends RecyclerView.Adapter {

    private final VouchersAdapterListener vouchersAdapterListener;
    private final Context context;

    private final List<VouchersModel> vouchersList;

    /**
     * Final and read only in onBindViewHolder, so a changed balance needs a new adapter to show
     * up.
     */
    private final int coinsbal;

    public interface VouchersAdapterListener{
        void reedemBtnClick(View view, int reedem_coin, int voucher_id, int vouchervalue);
    }

    public VouchersAdapter(Context context, List<VouchersModel> contactList, int coinsbal, VouchersAdapterListener listener) {
        this.context = context;
        this.vouchersList = contactList;
        this.vouchersAdapterListener = listener;
        this.coinsbal = coinsbal;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cardview_coinredeemption, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The adapter is declared with the raw holder type, so this cast is needed;
        // onCreateViewHolder only ever creates this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder)holder;
        final VouchersModel model = vouchersList.get(position);

        viewHolder.coin_tv.setText(model.getCoins()+" Coins");
        viewHolder.voucher_price.setText("\u20B9 "+model.getValue());

        int coin_fee = model.getCoins();

        // Equality counts as affordable: a balance of 500 and a cost of 500 shows the redeem
        // button. Both visibilities are set on every bind because recycled holders keep the
        // previous row's state.
        if (coinsbal >= coin_fee) {
            viewHolder.reedem_btn.setVisibility(View.VISIBLE);
            viewHolder.not_reedem_btn.setVisibility(View.GONE);
        } else {
            viewHolder.not_reedem_btn.setVisibility(View.VISIBLE);
            viewHolder.reedem_btn.setVisibility(View.GONE);
        }


        viewHolder.reedem_btn.setOnClickListener(v -> vouchersAdapterListener.reedemBtnClick(v, model.getCoins(), model.getId(), model.getValue()));

    }

    /**
     * Clears and refills the list passed to the constructor, so the caller's list changes too;
     * addList instead appends to it.
     */
    public void addAll(List<VouchersModel> results) {
        vouchersList.clear();
        vouchersList.addAll(results);
        notifyDataSetChanged();
    }

    public void addList(List<VouchersModel> results) {
        vouchersList.addAll(results);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return vouchersList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        CustomFontTextView coin_tv, voucher_price;
        CustomFontButton reedem_btn, not_reedem_btn;

        public ViewHolder(View itemView) {
            super(itemView);

            voucher_price = itemView.findViewById(R.id.voucher_price);
            coin_tv = itemView.findViewById(R.id.coin_price);
            reedem_btn = itemView.findViewById(R.id.reedem_btn);
            not_reedem_btn = itemView.findViewById(R.id.not_reedem_btn);
        }
    }
}
