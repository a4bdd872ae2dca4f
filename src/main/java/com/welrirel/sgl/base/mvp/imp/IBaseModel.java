package com.welrirel.sgl.base.mvp.imp;

/**
 * 标记接口: a contract's model
 */
public interface IBaseModel {

}
