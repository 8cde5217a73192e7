package com.misaza.dna.usergrowing.entity;

/**
 * Result of buying lucky-draw tickets (/encourage/draw/buy).
 */
public class GoldBuyBean {
}
