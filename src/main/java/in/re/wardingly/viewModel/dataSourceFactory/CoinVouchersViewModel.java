/*
 * Gives screens a single entry point for voucher, coin, redemption and bundle requests, with all
 * work delegated to one WebServiceRepository built from the application. The constructor takes six
 * MutableLiveData objects from that repository once and keeps them in final fields. The accessor
 * methods return those objects unchanged. The request methods pass user and voucher ids on to the
 * same repository.
 */
package in.re.wardingly.viewModel.dataSourceFactory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.VouchersModel;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import java.util.ArrayList;

public class CoinVouchersViewModel extends AndroidViewModel {
    private final WebServiceRepository webServiceRepository;
    private final MutableLiveData<ResponseModel<ArrayList<VouchersModel>>> vouchersListSyncMutableLivedata;
    private final MutableLiveData<ResponseModel<Object>> coinsMutableLivedata;
    private final MutableLiveData<ResponseModel<Object>> redemptionIdMutableLivedata;
    private final MutableLiveData<ResponseModel<Object>> voucherCodeMutableLivedata;
    private final MutableLiveData<ResponseModel<Object>> bundleCreditMutableLivedata;
    private final MutableLiveData<ResponseModel<ArrayList<VouchersModel>>> bundlesMutableLivedata;

    public CoinVouchersViewModel(@NonNull Application application) {
        super(application);
        // The repository must exist before the six LiveData fields below are read from it, so it
        // is built first.
        webServiceRepository = new WebServiceRepository(application);
        vouchersListSyncMutableLivedata = webServiceRepository.getVouchersListSyncLivedata();
        coinsMutableLivedata = webServiceRepository.getCoinsMutableLiveData();
        redemptionIdMutableLivedata = webServiceRepository.redemptionIdMutableLiveData();
        voucherCodeMutableLivedata = webServiceRepository.voucherCodeMutableLiveData();
        bundleCreditMutableLivedata = webServiceRepository.bundleCreditMutableLiveData();
        bundlesMutableLivedata = webServiceRepository.bundlesMutableLiveData();
    }

    /**
     * Returns the object captured in the constructor, so every call gives the same instance for
     * the life of this view model and an observer needs to attach only once.
     */
    public MutableLiveData<ResponseModel<ArrayList<VouchersModel>>> getVouchersListSyncMutableLivedata() {
        return vouchersListSyncMutableLivedata;
    }

    public MutableLiveData<ResponseModel<Object>> getCoinsMutableLiveData() {
        return coinsMutableLivedata;
    }

    public MutableLiveData<ResponseModel<Object>> redemptionIdMutableLiveData() {
        return redemptionIdMutableLivedata;
    }

    public MutableLiveData<ResponseModel<Object>> voucherCodeMutableLiveData() {
        return voucherCodeMutableLivedata;
    }

    public MutableLiveData<ResponseModel<Object>> bundleCreditMutableLiveData() {
        return bundleCreditMutableLivedata;
    }

    public MutableLiveData<ResponseModel<ArrayList<VouchersModel>>> bundlesMutableLiveData() {
        return bundlesMutableLivedata;
    }

    /**
     * Forwards the id unchanged; no check is made here for null or empty ids.
     */
    public void getVouchers(String userId) {
        webServiceRepository.getVouchers(userId);
    }

    public void getCoins(String userId) {
        webServiceRepository.getCoins(userId);
    }

    public void RedemptionId(String userId) {
        webServiceRepository.RedemptionId(userId);
    }

    /**
     * Unlike RedemptionId, this call also passes voucherId so the repository can act on one
     * voucher.
     */
    public void VoucherCode(String userId, String voucherId) {
        webServiceRepository.VoucherCode(userId, voucherId);
    }
    public void BundleCredit(String userId, String voucherId) {
        webServiceRepository.BundleCredit(userId, voucherId);
    }
    /**
     * Forwards to the repository's getBundles, which pairs with the bundlesMutableLivedata field.
     */
    public void Bundles(String userId) {
        webServiceRepository.getBundles(userId);
    }
}
