/*
 * Ties an id to one RiskConditionBean and to the RiskItemData applied when it hits; any of the
 * three is null if never set.
 */
package com.melsavo.risk.sdk.entity;

/**
 * 一条风控策略：命中条件 + 命中后的处理
 */
public class RiskData {
    private String riskSubId;
    private RiskConditionBean riskCondition;
    private RiskItemData riskItem;

    public String getRiskSubId() {
        return riskSubId;
    }

    public RiskConditionBean getRiskCondition() {
        return riskCondition;
    }

    public RiskItemData getRiskItem() {
        return riskItem;
    }
}
