/*
 * Declares the single variable id _all, with value 0, which the mapper's id-to-name table
 * resolves.
 */
package in.re.wardingly;

public class BR {
    public static final int _all = 0;
}
