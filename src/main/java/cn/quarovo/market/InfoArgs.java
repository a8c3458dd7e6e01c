/*
 * Holds the fixed table of MMPayInfoArgs entries, each built from three strings, that
 * MarketLogic.init hands to MMPayAdapter.Start.
 */
package cn.quarovo.market;

import com.quarovo.pay.MMPayAdapter.MMPayInfoArgs;

public class InfoArgs {
	/**
	 * Package-private and static, so MarketLogic reads it without an instance; entries go to the
	 * adapter in this order and unchanged.
	 */
	static MMPayInfoArgs[] mmInfoArgs = new MMPayInfoArgs[] {
			new MMPayInfoArgs("9", "2", "30000876411106"),
			new MMPayInfoArgs("10", "6", "30000876411107"),
			new MMPayInfoArgs("12", "2", "30000876411101"),
			new MMPayInfoArgs("13", "6", "30000876411102"),
			new MMPayInfoArgs("14", "12", "30000876411103"),
			new MMPayInfoArgs("15", "18", "30000876411104"),
			new MMPayInfoArgs("16", "30", "30000876411105"),
			new MMPayInfoArgs("17", "2", "30000876411109"),
			new MMPayInfoArgs("18", "1", "30000876411110"),
			new MMPayInfoArgs("19", "4", "30000876411111"),
			new MMPayInfoArgs("20", "8", "30000876411112"),
			new MMPayInfoArgs("21", "4", "30000876411113"),
			new MMPayInfoArgs("22", "18", "30000876411108") };
}
