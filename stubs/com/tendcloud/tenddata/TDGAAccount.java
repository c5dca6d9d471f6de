// Stand-in for TalkingData's game analytics SDK: the current account and its settings, logged by TalkingDataGA.
package com.tendcloud.tenddata;

public class TDGAAccount {
	public enum AccountType {
		ANONYMOUS, REGISTERED, SINA_WEIBO, QQ, ND91,
		TYPE1, TYPE2, TYPE3, TYPE4, TYPE5, TYPE6, TYPE7, TYPE8, TYPE9, TYPE10
	}

	private static TDGAAccount current = null;
	private final String accountId;

	private TDGAAccount(String accountId) {
		this.accountId = accountId;
	}

	/** Makes the account with this ID the current one. */
	public static TDGAAccount setAccount(String accountId) {
		current = new TDGAAccount(accountId);
		TalkingDataGA.log("login");
		return current;
	}

	static String currentId() {
		return current == null ? null : current.accountId;
	}

	public void setAccountType(AccountType type) {
		TalkingDataGA.log("type " + type, accountId);
	}

	public void setGameServer(String gameServer) {
		TalkingDataGA.log("game server " + gameServer, accountId);
	}

	public void setAccountName(String name) {
		TalkingDataGA.log("name " + name, accountId);
	}
}
