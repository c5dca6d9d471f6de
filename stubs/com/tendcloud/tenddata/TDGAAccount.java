// Stand-in for TalkingData's game analytics SDK: the current account and its fields, logged by TalkingDataGA.
package com.tendcloud.tenddata;

import java.util.HashMap;
import java.util.Map;

public class TDGAAccount {
	public enum AccountType {
		ANONYMOUS, REGISTERED, SINA_WEIBO, QQ, ND91,
		TYPE1, TYPE2, TYPE3, TYPE4, TYPE5, TYPE6, TYPE7, TYPE8, TYPE9, TYPE10
	}

	private static final Map<String, TDGAAccount> accounts = new HashMap<String, TDGAAccount>();
	private static TDGAAccount current = null;
	private final String accountId;
	private AccountType type = null;
	private String gameServer = null;
	private String name = null;

	private TDGAAccount(String accountId) {
		this.accountId = accountId;
	}

	/** Returns the account for this ID and makes it the current one. */
	public static TDGAAccount setAccount(String accountId) {
		current = accounts.computeIfAbsent(accountId, TDGAAccount::new);
		TalkingDataGA.log("login");
		return current;
	}

	static String currentId() {
		return current == null ? null : current.accountId;
	}

	public void setAccountType(AccountType type) {
		this.type = type;
		TalkingDataGA.log("type " + type, accountId);
	}

	public void setGameServer(String gameServer) {
		this.gameServer = gameServer;
		TalkingDataGA.log("game server " + gameServer, accountId);
	}

	public void setAccountName(String name) {
		this.name = name;
		TalkingDataGA.log("name " + name, accountId);
	}
}
