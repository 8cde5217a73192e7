/*
 * Wraps a ServerTypeBean list stored in servers but exposed as getList and setList; null until
 * set.
 */
package com.misaza.dna.profile.entity;

import com.misaza.librarycommon.common.entity.ServerTypeBean;

import java.util.List;

public class ServerDataEntity {
    private List<ServerTypeBean> servers;


    public List<ServerTypeBean> getList() {
        return servers;
    }

    public void setList(List<ServerTypeBean> servers) {
        this.servers = servers;
    }
}
