/*
 * Plain data holder for a voucher or redemption entry: ids, a code, a value and coin cost, a
 * redeem-button flag, and several limits and counters. It has no no-argument constructor, so
 * callers build it either from a value and coin amount or from a name, then fill the rest through
 * setters. Fields that a constructor does not set keep Java defaults: 0 for ints, false for the
 * flag and null for strings.
 */
package in.re.wardingly.model;

public class VouchersModel {

    private int id;
    private int voucher_id;
    private int redemption_id;
    private String voucher_code;
    private int value;
    private int coins;
    /**
     * Starts false under both constructors and changes only through setReedemButton.
     */
    private boolean reedemButton = false;
    private String name;
    /**
     * These three limits are stored as strings, so callers must parse them before any arithmetic;
     * they are null until set.
     */
    private String coin_per_rating;
    private String max_earning_capacity;
    private String min_contacts_in_bundle;
    private String status;
    /**
     * Unlike the string limits above, these counts are ints and read 0 when never set, so a real 0
     * cannot be told apart from a missing value.
     */
    private int max_allowed_attempt;
    private int count_in_24_hour;
    private int unused_bundle_rating_count;

    /**
     * Leaves name null; for example, new VouchersModel(100, 50) gives value 100, coins 50 and
     * every other field at its default.
     */
    public VouchersModel(int value, int coins) {
        this.value = value;
        this.coins = coins;
    }

    /**
     * Leaves value and coins at 0, so entries built this way carry no amount until setValue and
     * setCoins are called.
     */
    public VouchersModel(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVoucher_id() {
        return voucher_id;
    }

    public void setVoucher_id(int voucher_id) {
        this.voucher_id = voucher_id;
    }

    public int getRedemption_id() {
        return redemption_id;
    }

    public void setRedemption_id(int redemption_id) {
        this.redemption_id = redemption_id;
    }

    public String getVoucher_code() {
        return voucher_code;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public boolean isReedemButton() {
        return reedemButton;
    }

    public void setReedemButton(boolean reedemButton) {
        this.reedemButton = reedemButton;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoin_per_rating() {
        return coin_per_rating;
    }

    public void setCoin_per_rating(String coin_per_rating) {
        this.coin_per_rating = coin_per_rating;
    }

    public String getMax_earning_capacity() {
        return max_earning_capacity;
    }

    public void setMax_earning_capacity(String max_earning_capacity) {
        this.max_earning_capacity = max_earning_capacity;
    }

    public String getMin_contacts_in_bundle() {
        return min_contacts_in_bundle;
    }

    public void setMin_contacts_in_bundle(String min_contacts_in_bundle) {
        this.min_contacts_in_bundle = min_contacts_in_bundle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getMax_allowed_attempt() {
        return max_allowed_attempt;
    }

    public void setMax_allowed_attempt(int max_allowed_attempt) {
        this.max_allowed_attempt = max_allowed_attempt;
    }

    public int getCount_in_24_hour() {
        return count_in_24_hour;
    }

    public void setCount_in_24_hour(int count_in_24_hour) {
        this.count_in_24_hour = count_in_24_hour;
    }

    public int getUnused_bundle_rating_count() {
        return unused_bundle_rating_count;
    }

    public void setUnused_bundle_rating_count(int unused_bundle_rating_count) {
        this.unused_bundle_rating_count = unused_bundle_rating_count;
    }
}
