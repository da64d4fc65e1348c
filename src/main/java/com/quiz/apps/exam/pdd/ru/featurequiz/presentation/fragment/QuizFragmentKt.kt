package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment
