/*
 * Realm module covering all model classes, declared as a library module.
 */
package com.fb.m.dao.realm.config;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class MySchemaModule {
}
