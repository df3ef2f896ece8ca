// Stand-in for the channel SDK's pay request: keeps what it is given.
package cc.dkmproxy.framework.bean;

import java.util.LinkedHashMap;

public class AkPayParam extends LinkedHashMap<String, Object> {

	public void setCpBill(String cpBill) {
		put("cpBill", cpBill);
	}

	public void setProductId(String productId) {
		put("productId", productId);
	}

	public void setProductName(String productName) {
		put("productName", productName);
	}

	public void setProductDesc(String productDesc) {
		put("productDesc", productDesc);
	}

	public void setServerId(String serverId) {
		put("serverId", serverId);
	}

	public void setServerName(String serverName) {
		put("serverName", serverName);
	}

	public void setRoleId(String roleId) {
		put("roleId", roleId);
	}

	public void setRoleName(String roleName) {
		put("roleName", roleName);
	}

	public void setRoleLevel(int roleLevel) {
		put("roleLevel", roleLevel);
	}

	public void setPrice(float price) {
		put("price", price);
	}

	public void setExtension(String extension) {
		put("extension", extension);
	}

}
