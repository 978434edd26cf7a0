/*
 * Gson fills this from JSON whose "rules" key holds the list of rule definitions.
 */
package com.melnoro.account.auto.statemachine.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RuleConfig {
    @SerializedName("rules")
    public List<RuleDef> rules;
}
