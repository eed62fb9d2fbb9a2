package in.re.wardingly.model;

/**
 * Declares no fields or methods, so any instance carries no data.
 */
public class NotificationModel {

}
