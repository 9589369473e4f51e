/*
 * Dagger Factory for a storelist Point; get() calls the no-argument constructor on every call, and
 * since the binding is unscoped, each injection site receives its own separate Point.
 */
package com.dorritor.ja.catalogue.di.data;

import com.dorritor.ja.catalogue.screen.storelist.businessmodel.Point;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataModule_ProvideLocationFactory implements Factory<Point> {
  @Override
  public final Point get() {
    return new Point();
  }

  public static final class InstanceHolder {}
}
