/*
 * Registers the project's own mapper in the merged mapper, so its binding lookups reach the
 * generated layouts.
 */
package androidx.databinding;

/**
 * Loaded by DataBindingUtil; merges the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lb.project.DataBinderMapperImpl());
  }
}
