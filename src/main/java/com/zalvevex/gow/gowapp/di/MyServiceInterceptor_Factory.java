/*
 * Supplies MyServiceInterceptor objects through one shared, stateless factory. create always
 * returns that same factory, while each get call constructs a new interceptor.
 */
package com.zalvevex.gow.gowapp.di;

import dagger.internal.Factory;

public final class MyServiceInterceptor_Factory implements Factory<MyServiceInterceptor> {
  private static final MyServiceInterceptor_Factory INSTANCE = new MyServiceInterceptor_Factory();

  @Override
  public MyServiceInterceptor get() {
    return new MyServiceInterceptor();
  }

  public static MyServiceInterceptor_Factory create() {
    return INSTANCE;
  }
}
