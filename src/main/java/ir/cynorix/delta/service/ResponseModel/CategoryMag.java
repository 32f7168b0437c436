/*
 * Declares an empty class with no fields or methods.
 */
package ir.cynorix.delta.service.ResponseModel;

public class CategoryMag {
}
