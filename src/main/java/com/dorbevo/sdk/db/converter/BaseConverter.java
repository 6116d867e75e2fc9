/*
 * A greenDAO property converter base that reads the property class P from the concrete subclass's
 * generic declaration, so subclasses can get it without a constructor argument.
 */
package com.dorbevo.sdk.db.converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

import logging.AppLogger;

public class BaseConverter<P, D> implements PropertyConverter<P, D> {

    private Class<P> mPClass;

    public BaseConverter() {
        super();
        init();
    }

    // Resolves the entity property class from the subclass's generic superclass
    private void init() {
        // For class Foo extends ModelConverter<Bar>, the generic superclass is ModelConverter<Bar>
        // and index 0 yields Bar. A direct new ModelConverter<Bar>() yields the type variable P
        // instead, so the cast fails and mPClass stays null.
        try {
            Type t = getClass().getGenericSuperclass();
            mPClass = (Class<P>) ((ParameterizedType) t).getActualTypeArguments()[0];
        } catch (Exception ex) {
            AppLogger.debug("-->> debug BaseConverter init pClass fail");
            AppLogger.printException(ex);
        }
    }

    @Override
    public P convertToEntityProperty(D databaseValue) {
        return null;
    }

    @Override
    public D convertToDatabaseValue(P entityProperty) {
        return null;
    }

    public Class<P> getPClass() {
        return mPClass;
    }
}
