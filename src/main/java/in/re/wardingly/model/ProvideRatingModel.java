/*
 * Declares an empty class with no fields, so instances carry no data.
 */
package in.re.wardingly.model;

public class ProvideRatingModel {

}
