package com.welrirel.sgl.base.mvp.imp;

/**
 * 标记接口
 */
public interface PresenterTag {

}
