/*
 * Declares NumberDialog, a class with no fields, constructors or methods of its own.
 */
package cn.quarovo.android;

public class NumberDialog {
}
