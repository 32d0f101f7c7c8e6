package com.cyvilix.zjr.model.bean;

/**
 * Description：企业人
 */
public class EnterpriseBean {
}
