/*
 * Shows the user's coin totals and a list of vouchers, and starts a voucher redemption when one is
 * tapped. onCreate calls subscribe, which creates the CoinVouchersViewModel and observes its three
 * LiveData streams, and then calls getCoins. A successful coin response requests the vouchers and
 * fills the three counters. The voucher response builds the adapter, whose tap callback stores the
 * price and requests a redemption id. The redemption response opens OtpBottomSheetFragment with
 * that id and price. The waiting dialog is shown before the coin and redemption requests and is
 * dismissed on each outcome and in onPause, onStop and onDestroy.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.VouchersAdapter
import `in`.re.wardingly.dailogFragments.OtpBottomSheetFragment
import `in`.re.wardingly.model.VouchersModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.dataSourceFactory.CoinVouchersViewModel
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.views.CustomFontTextView
import `in`.re.wardingly.webService.ResponseModel
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject

class VouchersActivity : AppCompatActivity() {

    private var mWaitingDialog: LoadingProgressDialog? = null
    private var toolbar: Toolbar? = null
    private var vouchersAdapter: VouchersAdapter? = null
    private var viewModel: CoinVouchersViewModel? = null
    /**
     * Holds the response data of the last successful voucher request and is handed to the adapter.
     */
    private var voucherList: ArrayList<VouchersModel>? = null
    private var coinsRemained: Int = 0
    private var coinsRedeemed: Int = 0
    /**
     * Rounded total of earned coins, passed to the adapter; a value of zero reveals the lets_rate
     * button.
     */
    private var coinsbal: Int = 0
    /**
     * Set by the adapter's tap callback before the redemption request, and read when the
     * redemption response arrives.
     */
    private var voucherPrice: String? = null
    /**
     * The handler this instance put into h, so that onDestroy can tell whether h still belongs to
     * this instance.
     */
    private var ownHandler: Handler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vouchers)

        toolbar = findViewById<View>(R.id.toolbarLayout) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.my_coins)

        mWaitingDialog = LoadingProgressDialog(this)
        var linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager( this)
        findViewById<RecyclerView>(R.id.vouchers_recyclerview).layoutManager = linearLayoutManager

        findViewById<RecyclerView>(R.id.vouchers_recyclerview).itemAnimator = DefaultItemAnimator()

        // The lets_rate button only closes this screen.
        findViewById<CustomFontButton>(R.id.lets_rate).setOnClickListener {
            finish()
        }

        // subscribe must run first because it creates viewModel, which getCoins dereferences with
        // !!.
        subscribe()
        getCoins()

        // Closes this screen when another component sends message 0
        h = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    finish()
                }
            }
        }
        ownHandler = h

    }
    /**
     * Sends an empty JSON object; the dialog opened by getCoins stays up until the voucher
     * observer dismisses it.
     */
    private fun getVouchers() {
        val jsonObject = JSONObject()
        viewModel!!.getVouchers(jsonObject.toString())
    }

    fun getCoins() {
        val jsonObject = JSONObject()
        mWaitingDialog?.show()
        viewModel!!.getCoins(jsonObject.toString())
    }

    /**
     * Called from the adapter's tap callback with the voucher id as a string.
     */
    private fun getRedemptionId(voucherId:String) {
        mWaitingDialog?.show()
        viewModel!!.RedemptionId(voucherId)
    }

    private fun subscribe() {

        viewModel = ViewModelProviders.of(this).get(CoinVouchersViewModel::class.java)
        viewModel!!.getCoinsMutableLiveData().observe(this, Observer<ResponseModel<*>> { responseModel ->
            if (responseModel != null) {
                if (responseModel.status_code == 200) {
                    // The voucher request is made before parsing, so it is sent even if the coin
                    // values below fail to parse.
                    getVouchers()
                    val jsonObject: JSONObject
                    try {
                        jsonObject = JSONObject(responseModel.data.toString())
                        val totalearn = jsonObject.optString("total_earned_coins").toDouble()
                        val coinbalnce = jsonObject.optString("coin_balance").toDouble()
                        val redeemed = jsonObject.optString("redeemed_coins").toDouble()

                        // roundToInt rounds to the nearest whole number, for example 12.4 to 12
                        // and 12.6 to 13.
                        coinsbal = totalearn.roundToInt()
                        coinsRemained = coinbalnce.roundToInt()
                        coinsRedeemed = redeemed.roundToInt()

                        findViewById<CustomFontTextView>(R.id.coin_tv).text = coinsbal.toString()
                        findViewById<CustomFontTextView>(R.id.coins_remained_tv).text = coinsRemained.toString()
                        findViewById<CustomFontTextView>(R.id.coins_redeemed_tv).text = coinsRedeemed.toString()


                        // The button is only made visible here and never hidden.
                        if(coinsbal == 0){
                            findViewById<CustomFontButton>(R.id.lets_rate).visibility = View.VISIBLE
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this, responseModel.message, Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }

            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                mWaitingDialog?.dismiss()
            }
        })

        viewModel!!.getVouchersListSyncMutableLivedata()
            .observe(this, Observer<ResponseModel<*>> { responseModel ->
                if (responseModel != null) {
                    if (responseModel.status_code == 200) {

                        // The data is taken directly as the voucher list.
                        voucherList = responseModel.data as ArrayList<VouchersModel>?
                        vouchersAdapter =
                            VouchersAdapter(applicationContext, voucherList, coinsbal) { view, position, id,voucherPrice ->
                                this.voucherPrice = voucherPrice.toString()
                                getRedemptionId(id.toString())
                            };
                        findViewById<RecyclerView>(R.id.vouchers_recyclerview).adapter = vouchersAdapter

                        mWaitingDialog?.dismiss()
                    } else {
                        Toast.makeText(this, responseModel.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss()
                    }

                } else {
                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }
            })

        viewModel!!.redemptionIdMutableLiveData().observe(this, Observer { responseModel ->
            if (responseModel != null) {
                if (responseModel.status_code == 200) {
                    // The dialog is dismissed before parsing, so a JSONException leaves no dialog
                    // and no bottom sheet.
                    mWaitingDialog?.dismiss()
                    try {
                        val jsonObject = JSONObject(responseModel.data.toString())
                        val redemptionId = jsonObject.optString("redemption_id")

                        val args = Bundle()
                        args.putString("redemption_id",redemptionId)
                        // This is the price from the most recent tap, stored by the adapter
                        // callback.
                        args.putString("voucher_price",voucherPrice)
                        val bottomSheet= OtpBottomSheetFragment()
                        bottomSheet.arguments = args
                        // The fragment has not been added yet, so its tag is null here.
                        bottomSheet.show(supportFragmentManager,bottomSheet.tag)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this, responseModel.message, Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }

            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                mWaitingDialog?.dismiss()
            }
        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow closes the screen; every item is reported as handled by returning true.
        if (item.itemId == android.R.id.home)
            finish()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()
        // Drops pending messages so none reaches a finished activity.
        ownHandler?.removeCallbacksAndMessages(null)
        // h is cleared only when it still holds this instance's handler, so a handler installed by
        // a newer instance is kept.
        if (h === ownHandler) h = null
        ownHandler = null
    }


    override fun onPause() {
        super.onPause()
        // The dialog is dismissed whenever the screen leaves the foreground, even if a request is
        // still pending.
        mWaitingDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
    }

    companion object {
        /**
         * h is shared by all instances and exposed to Java as a static field.
         */
        @JvmField
        var h: Handler? = null
    }
}
