// Working replacement of the maker's channel library, which no registry serves: a module's answer
// and the callBack that it goes back to.
package koomarket.export;

public class ResponseArgs {
	private final String callBack;
	private final String args;

	public ResponseArgs(String callBack, String args) {
		this.callBack = callBack;
		this.args = args;
	}

	public String getCallBack() {
		return callBack;
	}

	public String getArgs() {
		return args;
	}
}
