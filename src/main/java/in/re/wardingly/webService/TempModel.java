/*
 * Declares an empty class with no fields or methods.
 */
package in.re.wardingly.webService;

public class TempModel {

}
