package com.misaza.dna.profile.entity;

/**
 * A game in the bind list (BindGamEntity).
 */
public class BindGameBean {
}
