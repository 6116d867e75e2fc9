/*
 * Four alarm levels with int codes 0 to 3. getAlarmLevel maps a code back to its constant by
 * scanning public fields through reflection. It keeps only enum constants declared here, and
 * unknown codes fall back to Close.
 */
package com.dj.victure.bean;

import java.lang.reflect.Field;

public enum AlarmLevel {
    /**
     * 关闭
     * 低
     * 中
     * 高
     */
    Close(0), Low(1), Medium(2), High(3);

    public int getIntVal() {
        return intVal;
    }

    private final int intVal;

    AlarmLevel(int val) {
        intVal = val;
    }

    public static AlarmLevel getAlarmLevel(int status) {
        for (Field f : AlarmLevel.class.getFields()) {
            if (f == null) {
                continue;
            }
            // 只处理枚举类的常量
            if (!f.isEnumConstant()) {
                continue;
            }
            // Skips any field not declared on AlarmLevel itself. For example, getAlarmLevel(2)
            // reaches Medium here and returns it.
            if (f.getDeclaringClass() != AlarmLevel.class) {
                continue;
            }
            try {
                AlarmLevel ret = (AlarmLevel) f.get(null);
                if (ret.getIntVal() == status) {
                    return ret;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // A code with no match, such as 7, recurses with 0, which returns Close. The recursion
        // stops because Close has code 0.
        return getAlarmLevel(0);
    }
}
