package com.misaza.dna.usergrowing.entity;

import java.io.Serializable;

/**
 * A game the creator may pick (CreatorDescriptionBean).
 */
public class CreatorSelectGameBean implements Serializable {
}
