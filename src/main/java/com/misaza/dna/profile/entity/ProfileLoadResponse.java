package com.misaza.dna.profile.entity;

/**
 * A page of my posts or collections (forum/getMinePost): the same shape as ProfileResponse.
 */
public class ProfileLoadResponse extends ProfileResponse {
}
