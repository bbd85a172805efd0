/*
 * Computes whole years between a birth date and the current time, using the default Calendar time
 * zone, and takes off one year when this year's birthday has not come yet.
 */
package com.synovan.util2;

import java.util.Calendar;
import java.util.Date;

public class AgeCalculator
{
    public static int calculateAge(Date dateOfBirth)
    {
        Calendar dob = Calendar.getInstance();
        // A null dateOfBirth fails here with a NullPointerException.
        dob.setTimeInMillis(dateOfBirth.getTime());
        long currentTime = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(currentTime);
        // Starts from the plain difference of calendar years; the branches below lower it when the
        // birthday is still ahead.
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        int todayMonth = today.get(Calendar.MONTH) + 1;
        int dobMonth = dob.get(Calendar.MONTH) + 1;
        int monthNumber = todayMonth - dobMonth;

        // A later birth month means the birthday is still ahead: born 15 Aug 1990 and checked on
        // 10 Mar 2024, this gives 2024 - 1990 - 1 = 33.
        if (monthNumber < 0)
        {
            age--;
            monthNumber = 12 + todayMonth - dobMonth;
            if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                monthNumber--;
            }
        } else if (monthNumber == 0 && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
        {
            // Same month with an earlier day also means the birthday has not come yet, so one year
            // comes off.
            age--;
            monthNumber = 11;
        }

        int dateNumber;
        if (today.get(Calendar.DAY_OF_MONTH) > dob.get(Calendar.DAY_OF_MONTH))
        {
            dateNumber = today.get(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH);
        } else if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
        {
            today.get(Calendar.DAY_OF_MONTH);
            today.add(Calendar.MONTH, -1);
            today.getActualMaximum(Calendar.DAY_OF_MONTH);
            dob.get(Calendar.DAY_OF_MONTH);
            dateNumber = today.get(Calendar.DAY_OF_MONTH);

        } else {
            dateNumber = 0;
        }
        if(monthNumber == 12) {
            age++;
        }
        return age;
    }
}
