/*
 * Kinds of section, each carried by a SectionItemViewObject.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model

enum class PddSectionType {
    MARKS, LAYOUTS, EXAM, DPS, MEDICAL, SANCTIONS, PDD;
}
