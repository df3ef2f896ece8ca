// Stand-in for the channel SDK's role report: keeps what it is given.
package cc.dkmproxy.framework.bean;

import java.util.LinkedHashMap;

public class AkRoleParam extends LinkedHashMap<String, Object> {

	public void setRoleId(String roleId) {
		put("roleId", roleId);
	}

	public void setRoleName(String roleName) {
		put("roleName", roleName);
	}

	public void setRoleLevel(int roleLevel) {
		put("roleLevel", roleLevel);
	}

	public void setServerId(String serverId) {
		put("serverId", serverId);
	}

	public void setServerName(String serverName) {
		put("serverName", serverName);
	}

	public void setRoleCreateTime(String roleCreateTime) {
		put("roleCreateTime", roleCreateTime);
	}

}
