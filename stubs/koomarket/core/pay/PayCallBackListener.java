// Working replacement of the maker's pay library, which no registry serves: takes a pay adapter's answer.
package koomarket.core.pay;

public interface PayCallBackListener {
	Boolean HandlePayResult(String PaySDK, String money, int Result, String Exts);
}
