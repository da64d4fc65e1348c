package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment
