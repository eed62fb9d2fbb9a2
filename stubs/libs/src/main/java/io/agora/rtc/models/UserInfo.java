// Stand-in for io.agora.rtc.models.UserInfo (Agora RTC SDK 3.4.0), whose engine needs a native
// library that cannot load here.
package io.agora.rtc.models;

public class UserInfo {
    public int uid;
    public String userAccount;
}
