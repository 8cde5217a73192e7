/*
 * Serializable pair of a server id and a display name, both Strings, with plain accessors.
 */
package com.misaza.librarycommon.common.entity;

import java.io.Serializable;

/**
 * One game server of a role.
 */
public class ServiceNameData implements Serializable {

	/**
	 * Kept as a String, so ids must be compared with equals rather than ==.
	 */
	private String serverId;

	private String serverName;

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

}
