package com.misaza.librarycommon.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Groups a list of ServiceNameData under a server type id and name. The class is Serializable, but
 * writing it succeeds only if the list and each ServiceNameData in it can be serialized too.
 */
public class ServerTypeBean implements Serializable {

	private List<ServiceNameData> gameServerBoList;

	private int serverTypeId;

	private String serverTypeName;

	public List<ServiceNameData> getGameServerBoList() {
		return gameServerBoList;
	}

	public int getServerTypeId() {
		return serverTypeId;
	}

	public String getServerTypeName() {
		return serverTypeName;
	}

	public void setGameServerBoList(List<ServiceNameData> gameServerBoList) {
		this.gameServerBoList = gameServerBoList;
	}

	public void setServerTypeId(int serverTypeId) {
		this.serverTypeId = serverTypeId;
	}

	public void setServerTypeName(String serverTypeName) {
		this.serverTypeName = serverTypeName;
	}

}
