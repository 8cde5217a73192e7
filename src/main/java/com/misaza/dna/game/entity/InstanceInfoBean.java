/*
 * Wraps a list of InstanceBean. The getter returns the stored list itself, and it stays null until
 * set.
 */
package com.misaza.dna.game.entity;

import java.util.List;

/**
 * A group of instances of the commission letters.
 */
public class InstanceInfoBean {
    private List<InstanceBean> instances;

    public List<InstanceBean> getInstances() {
        return instances;
    }

    public void setInstances(List<InstanceBean> instances) {
        this.instances = instances;
    }
}
