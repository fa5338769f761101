/*
 * Plain JUnit checks of PhoneValidator's static input checks, with no Android runtime. Each test
 * pairs inputs that are accepted with near misses that are refused: mobile numbers and passwords,
 * id numbers with what idRules reads from them, day differences and age, and contact fields.
 */
package com.jalmetec.nci.common.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The input checks the forms rest on. */
public class PhoneValidatorTest {

    @Test
    public void mobileAndPassword() {
        assertTrue(PhoneValidator.isMobileNO("13800138000"));
        // A second digit of 2 is refused, even though the length is right.
        assertFalse(PhoneValidator.isMobileNO("12800138000"));
        // Ten digits is one too few.
        assertFalse(PhoneValidator.isMobileNO("1380013800"));
        // A null number gives false rather than an exception.
        assertFalse(PhoneValidator.isMobileNO(null));
        assertTrue(PhoneValidator.checkPassword("Abc12345"));
        // Digits alone or letters alone fail; 8 characters mixing both pass, but "Ab1" is too
        // short and a space is refused.
        assertFalse(PhoneValidator.checkPassword("12345678"));
        assertFalse(PhoneValidator.checkPassword("abcdefgh"));
        assertFalse(PhoneValidator.checkPassword("Ab1"));
        assertFalse(PhoneValidator.checkPassword("Abc 12345"));
    }

    @Test
    public void idNumbersAndWhatTheyTell() {
        assertTrue(PhoneValidator.isIDCardNo("110101198506150011"));
        // Month 13 makes an otherwise valid 18-character number invalid.
        assertFalse(PhoneValidator.isIDCardNo("110101198513150011"));
        // A final Y is refused, while a final X is accepted on the next line.
        assertFalse(PhoneValidator.isIDCardNo("11010119850615001Y"));
        assertTrue(PhoneValidator.isIDCardNo("11010119900307002X"));
        // The old 15-digit form is accepted; 14 digits are not.
        assertTrue(PhoneValidator.isIDCardNo("110101850615001"));
        assertFalse(PhoneValidator.isIDCardNo("11010185061500"));
        // Index 0 gives the sex and index 1 the birth date. The 18-digit number's sequence digit 1
        // is odd, giving 男. The 15-digit number ends in 2, which is even, giving 女, and its 850615
        // is read as 1985-06-15.
        assertEquals("男", PhoneValidator.idRules("110101198506150011", 0));
        assertEquals("1985-06-15", PhoneValidator.idRules("110101198506150011", 1));
        assertEquals("女", PhoneValidator.idRules("110101850615002", 0));
        assertEquals("1985-06-15", PhoneValidator.idRules("110101850615002", 1));
    }

    @Test
    public void datesAndAge() {
        // Counts days from the first date to the second: January has 31.
        assertEquals(31, PhoneValidator.timeDistance("2024-01-01", "2024-02-01"));
        assertEquals(0, PhoneValidator.timeDistance("2024-01-01", "2024-01-01"));
        // Swapping the dates gives a negative count, and so does an invalid month.
        assertTrue(PhoneValidator.timeDistance("2024-02-01", "2024-01-01") < 0);
        assertTrue(PhoneValidator.timeDistance("2024-13-01", "2024-01-01") < 0);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -18);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // On the 18th birthday the age is 18; a birth one day later gives 17.
        assertEquals(18, PhoneValidator.age(format.format(day.getTime())));
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(17, PhoneValidator.age(format.format(day.getTime())));
    }

    @Test
    public void contactFields() {
        // A postcode needs six digits; five are refused.
        assertTrue(PhoneValidator.isZipCode("100000"));
        assertFalse(PhoneValidator.isZipCode("10000"));
        // A fax number is accepted with or without an area code, but five digits are not enough.
        assertTrue(PhoneValidator.isFax("010-12345678"));
        assertTrue(PhoneValidator.isFax("87654321"));
        assertFalse(PhoneValidator.isFax("12345"));
        assertTrue(PhoneValidator.isEmail("zhangsan01@example.com"));
        assertFalse(PhoneValidator.isEmail("zhangsan01@example"));
        // 19 digits are a valid account number; 8 are too few.
        assertTrue(PhoneValidator.isAccount("6222020200112233445"));
        assertFalse(PhoneValidator.isAccount("62220202"));
    }
}
