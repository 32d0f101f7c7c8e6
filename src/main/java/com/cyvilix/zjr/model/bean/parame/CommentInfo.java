package com.cyvilix.zjr.model.bean.parame;

/**
 * 商品评价的提交项，与 EvaluateParam 是同一接口（api/app/submitcommentinfo）的同一结构。
 */
public class CommentInfo extends EvaluateParam {
}
