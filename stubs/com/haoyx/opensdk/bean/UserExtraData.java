// Stand-in for the YX SDK's role report.
package com.haoyx.opensdk.bean;

public class UserExtraData {
	private final int callType;
	private final String roleID;
	private final String roleName;
	private final String roleLevel;
	private final String serverID;
	private final String serverName;
	private final long roleCTime;

	public UserExtraData(int callType, String roleID, String roleName, String roleLevel,
			String serverID, String serverName, long roleCTime) {
		this.callType = callType;
		this.roleID = roleID;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.serverID = serverID;
		this.serverName = serverName;
		this.roleCTime = roleCTime;
	}

	public int getCallType() {
		return callType;
	}

	public String getRoleID() {
		return roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public String getServerID() {
		return serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public long getRoleCTime() {
		return roleCTime;
	}

}
