/*
 * Declares one no-argument void callback, clickProfile, that implementing classes must supply.
 */
package in.re.wardingly.interfaces;

public interface HomeNavigation {

    void clickProfile();

}
