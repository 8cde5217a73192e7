/*
 * Groups display text for applying as a creator and as a talent: several multi-line passages held
 * as List<String>, plus single strings for a link, its caption and a recruitment condition.
 * Nothing here joins, orders or validates the text; each accessor returns or stores the exact
 * reference it is given.
 */
package com.misaza.dna.usergrowing.entity;

import java.util.List;

public class CustomCreativeDesc {

	//成为创作者条件说明
	private List<String> creatorApplyConditions;
	//内容创作者基本规则
	private List<String> creatorBaseRule;
	/**
	 * The only field without a note; it is a plain String and, like every field here, is null
	 * until its setter runs.
	 */
	private String link;
	//底部文案
	private String linkContent;
	//申请仅需填写以下信息说明文字
	private List<String> talentApplyNeeds;
	//授权独家该专家的排他性权利
	private List<String> authAuthorExclusiveRights;
	//招募要求
	private String talentAuthCondition;

	public List<String> getAuthAuthorExclusiveRights() {
		return authAuthorExclusiveRights;
	}

	public List<String> getCreatorApplyConditions() {
		return creatorApplyConditions;
	}

	public List<String> getCreatorBaseRule() {
		return creatorBaseRule;
	}

	public String getLink() {
		return link;
	}

	public String getLinkContent() {
		return linkContent;
	}

	public List<String> getTalentApplyNeeds() {
		return talentApplyNeeds;
	}

	public String getTalentAuthCondition() {
		return talentAuthCondition;
	}

	public void setAuthAuthorExclusiveRights(List<String> authAuthorExclusiveRights) {
		this.authAuthorExclusiveRights = authAuthorExclusiveRights;
	}

	public void setCreatorApplyConditions(List<String> creatorApplyConditions) {
		this.creatorApplyConditions = creatorApplyConditions;
	}

	public void setCreatorBaseRule(List<String> creatorBaseRule) {
		this.creatorBaseRule = creatorBaseRule;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setLinkContent(String linkContent) {
		this.linkContent = linkContent;
	}

	public void setTalentApplyNeeds(List<String> talentApplyNeeds) {
		this.talentApplyNeeds = talentApplyNeeds;
	}

	public void setTalentAuthCondition(String talentAuthCondition) {
		this.talentAuthCondition = talentAuthCondition;
	}
}
