/*
 * Plain holder for one rule, with a name, a category and its pattern strings, all public and
 * mutable.
 */
package com.melnoro.account.auto.statemachine.model;

import java.util.List;

public class RuleDef {
    public String name;
    public String category;
    public List<String> patterns;
}
